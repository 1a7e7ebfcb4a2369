/*
 * Builds a community recommendation screen with four lists, all inside a consecutive scrolling
 * layout: operation entries in a four-column grid, a horizontal row of hot communities, a vertical
 * list of hot topics, and a paged two-column staggered feed of recommended posts.
 * initNetWorkRequest sets smartType to 0 and pageIndex to 1, then asks the view model for all four
 * lists. Each LiveData observer pushes its result into the matching adapter. The feed observer
 * replaces items when smartType is 0 and appends them when it is 1, and it swaps in an empty or
 * error view on the feed adapter through showAdapterError. The scroll position controls the
 * back-to-top button and posts a RecommendCommunityBgEvent on an application-scoped event bus.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.base.BaseSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.ext.getTrackProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider
import com.velbeto.dongbaohui.recommendmodule.R
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityHotBean
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityHotTalkBean
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityRecommendBean
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendCommunityBgEvent
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendCommunityOperationsBean
import com.velbeto.dongbaohui.recommendmodule.databinding.RecommendFListLayoutBinding
import com.velbeto.dongbaohui.recommendmodule.ui.adapter.CommunityHotAdapter
import com.velbeto.dongbaohui.recommendmodule.ui.adapter.CommunityHotTalkAdapter
import com.velbeto.dongbaohui.recommendmodule.ui.adapter.CommunityRecommendAdapter
import com.velbeto.dongbaohui.recommendmodule.ui.adapter.RecommendCommunityTypeAdapter
import com.velbeto.dongbaohui.recommendmodule.viewmodel.CommunityRecommendViewModel
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 社区
 */
class RecommendCommunityFragment :
    BaseSmartRefreshFragment(R.layout.recommend_f_list_layout) {

    /**
     * Koin supplies this view model, and every network call on this screen and each LiveData
     * observed in initBindObserver goes through it.
     */
    private val model: CommunityRecommendViewModel by viewModel()

    private val binding by binding<RecommendFListLayoutBinding>()

    /**
     * The adapters are created lazily on first access in initData and are kept across refreshes,
     * so each reload replaces their contents instead of rebuilding them.
     */
    private val communityHotAdapter by lazy {
        CommunityHotAdapter(R.layout.recommend_community_item_hot_layout)
    }

    private val communityHotTalkAdapter by lazy {
        CommunityHotTalkAdapter(R.layout.recommend_community_item_hot_talk_layout)
    }

    private val communityRecommendAdapter by lazy {
        CommunityRecommendAdapter()
    }

    private val communityTypeAdapter by lazy {
        RecommendCommunityTypeAdapter()
    }

    /**
     * Public so that outside code can set it; when true, the next first-page feed result
     * smooth-scrolls to the feed, and only that branch clears it.
     */
    var publishSuccessFlag = false

    /**
     * Paging requests only the recommend feed for the given page, so the hot communities, hot
     * topics and operations are left as they are.
     */
    override fun loadMore(smartType: Int, pageIndex: Int) {
        model.getCommunityRecommend(pageIndex)
    }

    /**
     * Both arguments are ignored; a refresh always reloads all four lists from page 1.
     */
    override fun refresh(smartType: Int, pageIndex: Int) {
        initNetWorkRequest()
    }

    override fun initData() {

        // Set before the listeners run, because every jump and tracking extra below reads
        // pageName.
        pageName = "CommunityRecommended"

        with(binding) {
            // Two spans, so feed cards fall into two columns of uneven height.
            messageList.layoutManager = StaggeredGridLayoutManager(
                2,
                RecyclerView.VERTICAL
            )
            messageList.adapter = communityRecommendAdapter
            messageList.addItemDecoration(
                RecycleViewDivider(
                    context, LinearLayoutManager.HORIZONTAL,
                    R.drawable.recommend_item_decoration_11dp
                )
            )
            // The horizontal padding is uneven: 20dp on the left and 9dp on the right.
            messageList.setPadding(
                SizeUtils.dp2px(20F),
                0,
                SizeUtils.dp2px(9F), 0
            )

            hotCommunityRv.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            hotCommunityRv.adapter = communityHotAdapter
            hotTalkRv.layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
            hotTalkRv.adapter = communityHotTalkAdapter
            // Four vertical spans, so operation entries wrap into rows of four.
            rvType.layoutManager = StaggeredGridLayoutManager(
                4,
                StaggeredGridLayoutManager.VERTICAL
            )
            rvType.adapter = communityTypeAdapter
        }
    }

    override fun initListener() {

        with(binding) {

            // Debouncing drops repeated taps; each accepted tap posts the tracking event and then
            // scrolls the consecutive layout back to tvCommunity.
            ClickUtils.applyGlobalDebouncing(aivTop) {
                // 点击返回顶部按钮
                getTrackProvider()?.postTopButtonClick(
                    requireContext(),
                    2
                )
                consecutiveLayout.scrollToChild(tvCommunity)
            }

            // The cast requires the adapter data to hold only RecommendCommunityOperationsBean
            // items; any other type would throw here.
            communityTypeAdapter.setOnItemClickListener { _, _, position ->
                H5JumplNativePageUtils.jumpPage((communityTypeAdapter.data[position] as RecommendCommunityOperationsBean).jumpUrl,
                    pageName = pageName)
            }

            refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onFooterMoving(
                    footer: RefreshFooter,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    footerHeight: Int,
                    maxDragHeight: Int
                ) {
                    // The footer drag offset is forwarded as the sticky offset, so the sticky part
                    // tracks the footer while it is pulled.
                    consecutiveLayout.setStickyOffset(offset)
                }
            })

            // Threshold = app screen height − status bar − 48dp. For example, 2000px − 80px −
            // 144px (48dp at density 3) gives 1776: scrollY 1800 shows the button and 1700 hides
            // it.
            consecutiveLayout.setOnVerticalScrollChangeListener { v, scrollY, oldScrollY, scrollState ->
                if (scrollY >= ScreenUtils.getAppScreenHeight() - StatusBarUtils.getStatusBarHeight() - SizeUtils.dp2px(
                        48F
                    )
                ) {
                    aivTop.visibility = View.VISIBLE
                } else {
                    aivTop.visibility = View.GONE
                }

                // 1: scrolled away from the top, 2: at the top
                if (scrollY > 0) {
                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                        .postEvent(RecommendCommunityBgEvent::class.java.name, RecommendCommunityBgEvent(1), 0L)
                } else {
                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                        .postEvent(RecommendCommunityBgEvent::class.java.name, RecommendCommunityBgEvent(2), 0L)
                }
            }

            communityRecommendAdapter.setOnItemClickListener { _, _, position ->
                TrackEvent.postCommunityClick(
                    requireContext(),
                    "article",
                    eventId = "community-recommend-article-click",
                    resourceId = communityRecommendAdapter.data[position].id
                )

                // The click is tracked either way, but the web page opens only when published is
                // non-zero.
                if (communityRecommendAdapter.data[position].published != 0) {
                    openArouterWebPath(
                        communityRecommendAdapter.data[position].jumpUrl,
                        pageName = pageName
                    )
                }
            }
            communityHotAdapter.setOnItemClickListener { _, _, position ->
                TrackEvent.postCommunityClick(
                    requireContext(),
                    "community",
                    eventId = "community-recommend-community-click",
                    resourceId = (communityHotAdapter.data[position] as CommunityHotBean).socialId
                )
                // The community id, the display name and the referring page name travel as string
                // extras to the detail screen.
                openArouterPath(
                    path = "/CommunityModule/CommunityDetailActivity",
                    bundle = Bundle().apply {
                        putString("communityId", (communityHotAdapter.data[position] as CommunityHotBean).socialId)
                        putString("title", (communityHotAdapter.data[position] as CommunityHotBean).name)
                        putString("key_refer_page_name", pageName)
                    })
            }
            communityHotTalkAdapter.setOnItemClickListener { _, _, position ->
                TrackEvent.postCommunityClick(
                    requireContext(),
                    "topic",
                    eventId = "community-recommend-topic-click",
                    resourceId = (communityHotTalkAdapter.data[position] as CommunityHotTalkBean).id
                )
                // The topic id is sent under the key "communityId", the same key the community
                // detail uses.
                openArouterPath("/CommunityModule/CommunityTopicDetailActivity", bundle = Bundle().apply {
                    putString("communityId", (communityHotTalkAdapter.data[position] as CommunityHotTalkBean).id)
                    putString("key_refer_page_name", pageName)
                })
            }
        }
    }

    override fun initBindObserver() {

        // Every observer uses the fragment itself as lifecycle owner, and each one calls super
        // first so the base state handling runs before the adapter update.
        model.communityOperationsListLiveData.observe(this,
            object : IStateObserver<List<RecommendCommunityOperationsBean>>() {
                override fun onDataChange(data: List<RecommendCommunityOperationsBean>?) {
                    super.onDataChange(data)

                    // setNewInstance replaces the whole list with what arrived, which may be null.
                    communityTypeAdapter.setNewInstance(data)
                }
            })

        model.communityHotListBeanLiveData.observe(this, object :
            IStateObserver<List<CommunityHotBean>>() {
            override fun onDataChange(data: List<CommunityHotBean>?) {
                super.onDataChange(data)
                communityHotAdapter.setNewInstance(data)
            }
        })

        model.communityHotTopicListBeanLiveData.observe(this, object :
            IStateObserver<List<CommunityHotTalkBean>>() {
            override fun onDataChange(data: List<CommunityHotTalkBean>?) {
                super.onDataChange(data)
                communityHotTalkAdapter.setNewInstance(data)
            }
        })

        model.communityRecommendListBeanLiveData.observe(this, object :
            IStateObserver<BasePagingResp<List<CommunityRecommendBean>>>() {

            override fun onDataChange(data: BasePagingResp<List<CommunityRecommendBean>>?) {
                super.onDataChange(data)

                // smartType 0 means a first page, so items are replaced; 1 means paging, so items
                // are appended. Any other value changes nothing and only the empty check below
                // runs.
                when (smartType) {
                    0 -> {
                        communityRecommendAdapter.setNewInstance(data?.data)
                        if (publishSuccessFlag) {
                            // The 300ms delay gives the new items time to lay out before the
                            // smooth scroll. The flag is cleared only after the scroll, inside the
                            // coroutine.
                            lifecycleScope.launchWhenCreated {
                                delay(300L)
                                binding.consecutiveLayout.smoothScrollToChild(binding.messageList)
                                publishSuccessFlag = false
                            }
                        }
                    }

                    1 -> {
                        data?.data?.let {
                            communityRecommendAdapter.addData(it)
                        }
                    }
                }

                // This check runs after replacing or appending, so the empty view appears only
                // when the feed holds no items at all.
                if (communityRecommendAdapter.data.isEmpty()) {
                    showAdapterError("DATA_EMPTY")
                }
            }

            override fun onChanged(t: BaseResp<BasePagingResp<List<CommunityRecommendBean>>>) {
                super.onChanged(t)
                // onChanged gets the whole response wrapper and reposts its payload as a
                // SmartRefreshBean on refreshLiveData.
                refreshLiveData.postValue(SmartRefreshBean(t.data))
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // An empty later page leaves the items already loaded on screen; the empty view
                // appears only when the feed has none.
                if (communityRecommendAdapter.data.isEmpty()) {
                    showAdapterError("DATA_EMPTY")
                }
            }

            override fun onNetworkError() {
                super.onNetworkError()
                // Network failures show the generic error layout, because showAdapterError has no
                // branch of its own for NETWORK_ERROR.
                showAdapterError("NETWORK_ERROR")
            }

            override fun onDataError(data: BaseResp<BasePagingResp<List<CommunityRecommendBean>>>) {
                super.onDataError(data)
                // Server-side error responses show the service error layout.
                showAdapterError("SERVICE_ERROR")
            }
        })
    }

    override fun initNetWorkRequest() {
        // These must be reset before getCommunityRecommend runs so that the feed observer takes
        // the replace branch for page 1.
        smartType = 0
        pageIndex = 1
        model.getCommunityHot()
        model.getCommunityTopicHot()
        model.getCommunityRecommend(pageIndex)
        model.getCommunityOperations()
    }

    /**
     * Adapter错误页展示
     */
    private fun showAdapterError(type: String) {
        // The type string picks the layout: DATA_EMPTY → empty layout, SERVICE_ERROR → service
        // error layout, anything else → generic error layout.
        val emptyView = if (type == "DATA_EMPTY") {
            // Inflated with no parent because the adapter hosts the view itself.
            LayoutInflater.from(context).inflate(R.layout.lib_layout_empty, null, false).also {
                setErrorBackGround(false, it)
            }
        } else if (type == "SERVICE_ERROR") {
            LayoutInflater.from(context).inflate(R.layout.lib_layout_service_error, null, false)
                .also {
                    setErrorBackGround(true, it)
                }
        } else {
            LayoutInflater.from(context).inflate(R.layout.lib_layout_error, null, false).also {
                setErrorBackGround(true, it)
            }
        }

        // The feed adapter displays this view in place of its item list.
        communityRecommendAdapter.setEmptyView(emptyView)
    }

    /**
     * isError picks which root id gets the grey background: ll_error for error layouts, ll_empty
     * for the empty layout. The inflated layout must contain that id, or the background assignment
     * fails.
     */
    private fun setErrorBackGround(isError: Boolean, view: View) {
        if (isError) {
            view.findViewById<LinearLayoutCompat>(R.id.ll_error).background =
                ContextCompat.getDrawable(requireActivity(), R.color.base_f8f8f8)
        } else {
            view.findViewById<LinearLayoutCompat>(R.id.ll_empty).background =
                ContextCompat.getDrawable(requireActivity(), R.color.base_f8f8f8)
        }
    }

    override fun showVisibleFragment(show: Boolean) {
        super.showVisibleFragment(show)
        LogUtils.e("showVisibleFragment")
        // The page-view event fires on every change to visible, and posting to the main looper
        // defers it until the current message finishes.
        if (show) { //可见
            //社区 推荐 PV
            Handler(Looper.getMainLooper()).post {
                TrackEvent.postCommPv(
                    context,
                    "community",
                    "recommend",
                    "view",
                    "community-recommend-view-pv"
                )
            }
        }
    }

    /**
     * Empty override: nothing extra happens when the view binding is torn down.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
