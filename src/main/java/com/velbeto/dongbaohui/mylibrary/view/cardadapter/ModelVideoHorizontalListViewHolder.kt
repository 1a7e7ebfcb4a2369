/*
 * Shows a card's video list in a horizontal list and handles three kinds of taps. The "more" view
 * opens a video list page tagged with the card's page name. Avatar and name taps follow the tapped
 * item's user jump URL. An item tap passes the video id to the view model, then opens a detail
 * page with the whole list and the tapped position. The adapter and view model are created lazily,
 * once per holder, so every call to updateViewData reuses them.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.os.Bundle
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBeanList
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendVideoListBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo
import com.velbeto.dongbaohui.mylibrary.common.request.CommViewModel
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIHorizonVideoListLayoutBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils

/**
 * 模块横向item的viewholder
 * */
class ModelVideoHorizontalListViewHolder(val binding: BaseIHorizonVideoListLayoutBinding, val item: CardBean) :
    CardBaseViewHolder {

    /**
     * One adapter per holder; item taps later read rows from its data by position.
     */
    private val baseVideoAdapter: BaseVideoAdapter by lazy { BaseVideoAdapter() }


    /**
     * Built only on the first item tap, from a Retrofit service for CommApi.
     */
    private val commModel: CommViewModel by lazy {
        CommViewModel(CommRepo(RetrofitManager.initRetrofit().getService(CommApi::class.java)))
    }

    override fun updateViewData() {
        binding.commRv.adapter = baseVideoAdapter
        baseVideoAdapter.setNewInstance(item.videoList)
        binding.moreTv.setOnClickListener {
            val data = Bundle()
            data.putString("key_refer_page_name", item.pageName)
            openArouterPath(
                "/home/HomeVideoActivity",
                data
            )
        }

        // Only these child ids fire the child-click listener; taps elsewhere on a row go to the
        // item-click listener.
        baseVideoAdapter.addChildClickViewIds(
            R.id.header_iv, R.id.name_tv
        )
        // Each element is cast to RecommendVideoListBean, so the list must hold only that type.
        baseVideoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = baseVideoAdapter.data[position] as RecommendVideoListBean

            H5JumplNativePageUtils.jumpPage(item.user.jumpUrl, pageName ="RecommendedHomePage")
        }
        baseVideoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = baseVideoAdapter.data[position] as RecommendVideoListBean
            val videoId = item.video.videoId
            // Called before the detail page opens.
            commModel.recommendVideoClickFilter(videoId)
            
            // Each row is wrapped as a CardBean holding only its video, in the same order, so the
            // position still points at the tapped entry. Example: tapping the third of five rows
            // sends five entries with homePosition 2.
            val tempList = ArrayList<CardBean>()

            baseVideoAdapter.data.forEach {
                it as RecommendVideoListBean
                tempList.add(
                    CardBean(
                        video = it.video
                    )
                )
            }

            val data = Bundle()
            data.putSerializable(
                "homeVideoList",
                CardBeanList(tempList)
            )
            data.putInt("homePosition", position)
            data.putBoolean("KEY_IS_VIDEO_LIST", true)
            data.putString("pidType", "200061")
            data.putInt("PAGE_INDEX",1)
            openArouterPath(
                "/home/HomeVideoDetailActivity",
                data,
                pageName = "RecommendedHomePage"
            )
        }

    }
}
