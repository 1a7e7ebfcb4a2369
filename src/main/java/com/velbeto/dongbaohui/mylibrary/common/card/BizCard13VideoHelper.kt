/*
 * Binds a video card view from an item's JSON and routes its taps. The JSON is parsed into a
 * BizCard once, and the holder's listener reads each field from it through getters. A null or
 * unparsable card therefore leaves every field null. Taps on the avatar or name open the author's
 * link; any other tap packs the page's video list and this item's position into a Bundle and opens
 * the home video detail route.
 */
package com.velbeto.dongbaohui.mylibrary.common.card

import android.os.Bundle
import android.view.View

import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBeanList
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemData
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard13VVideoHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseIBizCard13VideoListener
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath

/**
 * 功能描述：视频
 */

object BizCard13VideoHelper {
    /**
     * 展示视频
     * [v] view
     * [item] 数据
     * [listener] (clickView,正文可以点击,正文点击链接)
     */
    fun init(
        v: View,
        item: ItemData,
        listener: ((view: View, content: Int, url: String) -> Unit)? = null
    ) {
        val bizCard: BizCard? = JsonFactory.toObj(item.json, BizCard::class.java)
        // The anonymous listener captures bizCard and item, so later clicks act on the data from
        // this bind.
        BaseIBizCard13VVideoHolder(v).init(object : OnBaseIBizCard13VideoListener {
            override fun titleTag(): String? {
                return bizCard?.resource?.resourceTag
            }

            override val coverImgUrl: String? get() {
                return bizCard?.video?.coverImgUrl
            }

            override val videoDirection: Int? get() {
                return bizCard?.video?.videoDirection
            }

            override val title: String? get() {
                return bizCard?.video?.title
            }

            override val nickName: String? get() {
                return bizCard?.user?.nickName
            }

            override val avatarUrl: String? get() {
                return bizCard?.user?.avatarUrl
            }

            override val viewNum: String? get() {
                return bizCard?.video?.viewNum
            }

            override val playDuration: String? get() {
                return bizCard?.video?.playDuration
            }

            override fun clickCard(view: View) {
                when (view.id) {
                    // Only the avatar and name views lead to the author; with no user jumpUrl, a
                    // tap on them does nothing.
                    R.id.iv_header,R.id.tv_name -> {
                        bizCard?.user?.jumpUrl?.let {
                            openArouterWebPath(it, pageName = item.pageName)
                        }
                    }
                    else -> {
                        val bundle = Bundle()
                        // Wraps the item's videoCardBeanList so the detail screen receives the
                        // whole list, with homePosition set to this item's position.
                        bundle.putSerializable("homeVideoList", CardBeanList(item.videoCardBeanList))

                        bundle.putInt("homePosition", item.position)
                        bundle.putBoolean("KEY_IS_VIDEO_LIST", true)
                        bundle.putString("pidType", "100013")
                        bundle.putString("key_refer_page_name", item.pageName)
                        item.pageIndex?.let {
                            // Sends the next page number, so a pageIndex of 1 is passed as 2; when
                            // pageIndex is null, the key is left out entirely.
                            bundle.putInt("PAGE_INDEX", it + 1)
                        }

                        //视频和搜索结果关联
                        bundle.putBoolean("key_is_search_video_show", true)
                        // The query is passed as the item holds it, alongside the flag marking
                        // this as a search-linked video list.
                        bundle.putString("key_search_video_query", item.query)

                        openArouterPath("/home/HomeVideoDetailActivity", bundle)
                    }
                }
            }
        })
    }

}
