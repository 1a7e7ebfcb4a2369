/*
 * A home-page section that shows insurance videos in a two-column grid under three switchable
 * tabs. updateData supplies the three tab beans, each tab click re-selects one tab and reloads the
 * grid from that tab's bean, and videoPosition and pidType carry the chosen tab into the "more"
 * button and item clicks. Each click posts a tracking event before it opens a screen by route path
 * with a Bundle of arguments.
 */
package com.velbeto.dongbaohui.homesmodule.ui.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeSayInsureBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeVSayInsureBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeSayInsureAdapter
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBeanList
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId

/**
 * 说保险视图
 */
class HomeSayInsureView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs
) {
    /**
     * Inflated and attached to this view as the property is created; it and the other fields are
     * declared above init, so they are set before initView, updateData and initListener use them.
     */
    val binding: HomeVSayInsureBinding =
        HomeVSayInsureBinding.inflate(LayoutInflater.from(context), this, true)
    private val pageName="UserHomePage"
    /**
     * Index of the selected tab (0, 1 or 2), used to index insureList.
     */
    private var videoPosition = 0
    private var insureList: List<HomeSayInsureBean> = ArrayList()
    /**
     * Reassigned only in updateData; tab clicks load the adapter from getVideoList and leave this
     * field unchanged.
     */
    private var videoList: MutableList<CardBean> = ArrayList()
    /**
     * The selected tab's pid; it goes to the more screen and the detail screen, and is empty until
     * three beans arrive.
     */
    private var pidType = ""
    private val adapter: HomeSayInsureAdapter by lazy {
        HomeSayInsureAdapter()
    }

    /**
     * The first tab starts selected, updateData(null) gives the adapter the empty videoList, and
     * the listeners are attached last.
     */
    init {
        initView()
        updateData(null)
        initListener()
    }

    private fun initView() {
        updateTvSayInsureBg()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            RecycleViewDivider(
                context,
                0,
                R.drawable.recommend_item_decoration_11dp,
            ),
        )
        // A 2dp right padding on the grid.
        binding.recyclerView.setPadding(0, 0, SizeUtils.dp2px(2f), 0)
    }

    /**
     * The three tab listeners run the same steps, differing only in the highlighted tab and the
     * index 0, 1 or 2.
     */
    private fun initListener() {
        binding.tvSayInsure.setOnClickListener {
            trackClick("videoTab", EventId.INDEX_INDEX_VIDEO_TAB_CLICK)
            updateTvSayInsureBg()
            videoPosition = 0
            adapter.setList(getVideoList(videoPosition))
            pidType = getPidType(videoPosition)
        }
        binding.tvInsuranceKnowledge.setOnClickListener {
            trackClick("videoTab", EventId.INDEX_INDEX_VIDEO_TAB_CLICK)
            updateTvInsuranceKnowledgeBg()
            videoPosition = 1
            adapter.setList(getVideoList(videoPosition))
            pidType = getPidType(videoPosition)
        }
        binding.tvInsuranceGuide.setOnClickListener {
            trackClick("videoTab", EventId.INDEX_INDEX_VIDEO_TAB_CLICK)
            updateTvInsuranceGuideBg()
            videoPosition = 2
            adapter.setList(getVideoList(videoPosition))
            pidType = getPidType(videoPosition)
        }
        // Debounced, so quick repeated taps do not open several screens; pidType tells the target
        // screen which tab was selected.
        ClickUtils.applyGlobalDebouncing(binding.atvMore) {
            trackClick("videoMore", EventId.INDEX_INDEX_VIDEO_MORE_CLICK)
            val bundle = Bundle()
            bundle.putString("key_refer_page_name", pageName)
            bundle.putString("homeVideoTab", pidType)
            openArouterPath("/home/HomeVideoActivity", bundle)
        }
        // The click is tracked only when the item's resourceCardVO and its resourceId are
        // non-null, but the detail screen opens in every case.
        adapter.setOnItemClickListener { _, _, position ->
            val cardBeanData = adapter.getItem(position).resourceCardVO
            cardBeanData?.resourceId?.let {
                trackClick("videoDetail", EventId.INDEX_INDEX_VIDEO_DETAIL_CLICK, it)
            }
            // The whole current list and the tapped position are passed, so the detail screen
            // receives every video of the tab, not only the tapped one.
            val bundle = Bundle().apply {
                putSerializable(
                    "homeVideoList",
                    CardBeanList(adapter.data)
                )
                putInt("homePosition", position)
                putBoolean("KEY_IS_VIDEO_LIST", true)
                putString("pidType", pidType)
                putInt("PAGE_INDEX", 2)
                putString("key_refer_page_name", pageName)
            }
            openArouterPath("/home/HomeVideoDetailActivity", bundle)
        }
    }

    private fun updateTvSayInsureBg() {
        binding.tvSayInsure.isSelected = true
        binding.tvInsuranceKnowledge.isSelected = false
        binding.tvInsuranceGuide.isSelected = false
        binding.tvSayInsure.typeface = Typeface.DEFAULT_BOLD
        binding.tvInsuranceKnowledge.typeface = Typeface.DEFAULT
        binding.tvInsuranceGuide.typeface = Typeface.DEFAULT
    }

    private fun updateTvInsuranceKnowledgeBg() {
        binding.tvSayInsure.isSelected = false
        binding.tvInsuranceKnowledge.isSelected = true
        binding.tvInsuranceGuide.isSelected = false
        binding.tvSayInsure.typeface = Typeface.DEFAULT
        binding.tvInsuranceKnowledge.typeface = Typeface.DEFAULT_BOLD
        binding.tvInsuranceGuide.typeface = Typeface.DEFAULT
    }

    private fun updateTvInsuranceGuideBg() {
        binding.tvSayInsure.isSelected = false
        binding.tvInsuranceKnowledge.isSelected = false
        binding.tvInsuranceGuide.isSelected = true
        binding.tvSayInsure.typeface = Typeface.DEFAULT
        binding.tvInsuranceKnowledge.typeface = Typeface.DEFAULT
        binding.tvInsuranceGuide.typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Accepts only a list of exactly three beans, one per tab in tab order; null or any other size
     * leaves the stored data and labels unchanged.
     */
    fun updateData(datas: List<HomeSayInsureBean>?) {
        datas?.let {
            if (it.isNotEmpty() && it.size == 3) {
                insureList = it
                // Reads the bean at the current videoPosition, so new data keeps the selected tab.
                videoList = insureList[videoPosition].videoList
                pidType = insureList[videoPosition].pid
                binding.tvSayInsure.text = it[0].label
                binding.tvInsuranceKnowledge.text = it[1].label
                binding.tvInsuranceGuide.text = it[2].label
            }
        }

        // Runs in every case, so a rejected or null input shows the previously stored videoList
        // again.
        adapter.setList(videoList)
    }

    /**
     * 获取指定标签下的视频列表
     */
    private fun getVideoList(position: Int): MutableList<CardBean> {
        val list = mutableListOf<CardBean>()
        // Without three stored beans this returns a fresh empty list, so a tab clicked before data
        // arrives shows an empty grid.
        return if (insureList.isNotEmpty() && insureList.size == 3) {
            insureList[position].videoList
        } else {
            list
        }
    }

    /**
     * Returns an empty string until three beans are stored, matching getVideoList.
     */
    private fun getPidType(position: Int): String {
        return if (insureList.isNotEmpty() && insureList.size == 3) {
            insureList[position].pid
        } else {
            ""
        }
    }

    /**
     * Posts a click event for the index page with the area and event ids given and no custom
     * arguments.
     */
    private fun trackClick(areaId: String, eventId: String) {
        TrackEvent.postCommClick(
            context = context!!,
            productId = "index",
            pageId = PageId.INDEX,
            areaId = areaId,
            eventId = eventId,
            customArgs = null,
            referPageName = pageName,
        )
    }

    /**
     * Adds the resource id as a one-field JSON string, e.g. resourceId "42" gives
     * {"resourceId":"42"}.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        TrackEvent.postCommClick(
            context = context!!,
            productId = "index",
            pageId = PageId.INDEX,
            areaId = areaId,
            eventId = eventId,
            customArgs = String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName = pageName,
        )
    }
}
