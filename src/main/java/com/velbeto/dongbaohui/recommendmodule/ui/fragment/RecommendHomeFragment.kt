/*
 * Shows the home recommendation feed: a card list with a header fragment above it, a floating
 * customer-service widget, and tracking of requests and card exposures. The first load, refresh
 * and HomeAgentEvent reloads all go through getHomeRecommendData, which asks the view model for
 * page 1 and for the widget config. Load-more asks for later pages. Results come back through two
 * LiveData observers: smartType 0 replaces the list and updates the header, and 1 appends. Scroll
 * state (expandFlag, isScrollUp, verticalOffset) decides when the widget animates, and
 * recommendShowFeedList buffers exposures until it reaches 10 or the fragment pauses.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.google.android.material.appbar.AppBarLayout
import com.velbeto.dongbaohui.homesmodule.bean.RecommendCustomServiceBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.FeedRecommend
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeAgentEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendShowBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendShowFeedBean
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.api.bean.TrackRecommendBean
import com.velbeto.dongbaohui.mylibrary.base.BaseCardSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.listener.OnAppBarLayoutStateChangeListener
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import com.velbeto.dongbaohui.recommendmodule.R
import com.velbeto.dongbaohui.recommendmodule.databinding.RecommendFHomeLayoutBinding
import com.velbeto.dongbaohui.recommendmodule.tools.RecommendConstant
import com.velbeto.dongbaohui.recommendmodule.viewmodel.CommunityRecommendViewModel
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.track.TrackExposeUtils
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页 推荐fragment
 */
@Route(path = "/recommend/RecommendHomeFragment")
class RecommendHomeFragment : BaseCardSmartRefreshFragment(R.layout.recommend_f_home_layout) {

    /**
     * Last scroll direction applied to the widget; scrollCustomServiceShow compares against it so
     * the animation runs once per direction change, not on every scroll event.
     */
    private var isScrollUp: Boolean = false
    /**
     * Last app bar offset seen by the scroll callback; the sign of the difference from the new
     * offset gives the direction.
     */
    private var verticalOffset: Int = 0

    /**
     * Stamps startReqTime so requestTrack can compute tCost; the response is appended by the list
     * observer when smartType is 1.
     */
    override fun loadMore(smartType: Int, pageIndex: Int) {
        startReqTime = System.currentTimeMillis()
        model.getHomeRecommendNew(
            pid = pidRecommendSearch,
            pageIndex = pageIndex,
            flag = true
        )
    }

    /**
     * Refresh reuses the first-load path, so it restarts at page 1 and also reloads the header and
     * the widget config.
     */
    override fun refresh(smartType: Int, pageIndex: Int) {
        getHomeRecommendData()
    }

    private val model: CommunityRecommendViewModel by viewModel()
    private val binding by binding<RecommendFHomeLayoutBinding>()

    /**
     * Defaults to true when there are no arguments or the key is absent; false hides the app bar,
     * disables pull-to-refresh and skips the header request and the app bar listener.
     */
    private val isNeedHeader: Boolean by lazy {
        arguments?.getBoolean("isNeedHeader", true) ?: true
    }
    /**
     * Exposure buffer: the expose listener adds to it and trackShow empties it.
     */
    private val recommendShowFeedList = mutableListOf<RecommendShowFeedBean>()

    /**
     * pageName and pidRecommendSearch must be set here because every request and track event below
     * reads them; tracing is added only when a login provider exists and reports a non-agent,
     * since a null provider gives null rather than false.
     */
    override fun initData() {
        pageName = "RecommendedHomePage"
        pidRecommendSearch = "200001"
        if (getLoginProvider()?.isAgent() == false) {
            addTrace()
        }
        trackType = 101
        binding.messageList.layoutManager = LinearLayoutManager(context)
        binding.messageList.adapter = cardAdapter
        if (isNeedHeader) {
            binding.refreshLayout.setEnableRefresh(true)
        } else {
            binding.appLayout.visibility = View.GONE
            binding.refreshLayout.setEnableRefresh(false)
        }
        //设置间距
        binding.messageList.addItemDecoration(
            SpacesItemDirectionDecoration(
                0f,
                0f,
                12f,
                0f
            )
        )
        // First access creates the lazy header, which getHomeRecommendData and the list observer
        // later reuse.
        childFragmentManager.beginTransaction()
            .add(R.id.top_frame_layout, recommendHomeHeaderFragment).commit()
    }

    override fun initNetWorkRequest() {
        getHomeRecommendData()
    }

    private val recommendHomeHeaderFragment by lazy {
        RecommendHomeHeaderFragment.newInstance()
    }

    /**
     * Always asks for page 1; the city falls back to an empty string when unknown. expandFlag is
     * reset because a reloaded header starts expanded, which hands widget animation to the app bar
     * listener; without a header the RecyclerView listener drives it.
     */
    private fun getHomeRecommendData() {
        startReqTime = System.currentTimeMillis()
        model.getHomeRecommendNew(
            pid = pidRecommendSearch,
            pageIndex = 1,
            flag = true
        )
        // 客服浮标: the answer shows or hides it and gives the page a tap opens
        model.getIndexSuspension(ConstantCache.cityName ?: "")
        if (isNeedHeader) {
            expandFlag = true
            recommendHomeHeaderFragment.initNetWorkRequest()
        } else {
            expandFlag = false
        }
    }

    /**
     * 根据滑动状态，显示/隐藏客服窗
     * @param isTempScrollUp Boolean 是否向上滑动
     */
    private fun scrollCustomServiceShow(isTempScrollUp: Boolean) {
        // Acts only on a direction change: two downward scrolls in a row animate once. If the
        // widget is hidden or was closed, isScrollUp is left unchanged, so the next call still
        // compares against the old direction.
        if (isTempScrollUp != isScrollUp) {
            if (binding.customServiceLayout.isVisible && RecommendConstant.recommendCustomServiceShow) {
                isScrollUp = isTempScrollUp
                when (isTempScrollUp) {
                    // Content moving up passes true with the widget background's own height;
                    // moving down passes false with 136dp.
                    true -> AnimHelper.showHomeCustomService(
                        binding.customServiceBg,
                        true,
                        binding.customServiceBg.height
                    )

                    false -> AnimHelper.showHomeCustomService(binding.customServiceBg, false, SizeUtils.dp2px(136f))
                }
            }
        }
    }

    /**
     * True while the app bar is expanded. It chooses the widget's scroll source: the app bar
     * offset while expanded, list scrolling while collapsed, so only one source reacts at a time.
     */
    private var expandFlag = true

    override fun initListener() {
        super.initListener()
        // Clearing the shared RecommendConstant flag also stops later scroll animations and makes
        // the config observer keep the widget hidden.
        ClickUtils.applyGlobalDebouncing(binding.customServiceCloseIv) {
            //关闭客服弹窗
            binding.customServiceLayout.visibility = View.GONE
            RecommendConstant.recommendCustomServiceShow = false
        }
        ClickUtils.applyGlobalDebouncing(binding.customServiceLayout) {

            // Nothing is tracked or opened until the config observer has stored a jump URL.
            if (customServiceJumpUrl.isNotEmpty()) {
                TrackEvent.postCommClick(
                    requireContext(),
                    "index",
                    "index",
                    "customService",
                    "index-index-customService-click"
                )
                H5JumplNativePageUtils.jumpPage(customServiceJumpUrl, pageName = pageName)
            }
        }
        if (isNeedHeader) {
            // Registered only with a header, since the app bar is hidden otherwise.
            binding.appLayout.addOnOffsetChangedListener(object : OnAppBarLayoutStateChangeListener() {

                override fun onStateChanged(
                    appBarLayout: AppBarLayout,
                    state: OnAppBarLayoutStateChangeListener.State
                ) {
                    // Intermediate states leave expandFlag unchanged.
                    when (state) {
                        OnAppBarLayoutStateChangeListener.State.EXPANDED -> expandFlag = true
                        OnAppBarLayoutStateChangeListener.State.COLLAPSED -> expandFlag = false
                        else -> {
                        }
                    }
                }

                override fun scroll(appBarLayout: AppBarLayout, verticalTempOffset: Int) {
                    if (verticalTempOffset != verticalOffset) {
                        // The offset drops below 0 as the bar collapses; going from -20 to -50
                        // gives -30, so it counts as scrolling up. Equal offsets are skipped
                        // above.
                        val isTempScrollUp = verticalTempOffset - verticalOffset < 0
                        verticalOffset = verticalTempOffset
                        if (expandFlag) {
                            scrollCustomServiceShow(isTempScrollUp)
                        }
                    }
                }
            })
        }
        binding.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy > 0 means the list content moves up; events are ignored while the app bar is
                // expanded.
                val isTempScrollUp = dy > 0
                if (!expandFlag) {
                    scrollCustomServiceShow(isTempScrollUp)
                }
            }
        })
        TrackExposeUtils().setRecyclerItemExposeListener(
            binding.messageList
        ) { trackExposeBeans ->
            for (bean in trackExposeBeans) {
                // Positions past the current data size are skipped, and null items are skipped by
                // the safe call, so stale exposure callbacks cannot index out of range.
                if (bean.position < cardAdapter.data.size) {
                    cardAdapter.data[bean.position]?.run {
                        recommendShowFeedList.add(
                            RecommendShowFeedBean(
                                bizId = bizId,
                                bizType = bizType,
                                cardType = cardType,
                                pvData = pvData,
                                resourcePosition = resourcePosition,
                                uuid = uuid
                            )
                        )
                    }

                }
            }
            LogUtils.dTag("UMS_Agent", "recommendShowFeedList.size " + recommendShowFeedList.size)
            //累计达到10个立即上报
            if (recommendShowFeedList.size >= 10) {
                trackShow()
            }
        }
    }

    override fun initBindObserver() {
        super.initBindObserver()
        // An agent event with type 0 reloads everything through initNetWorkRequest; it is
        // delivered on the main dispatcher once the lifecycle is at least STARTED.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                HomeAgentEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: HomeAgentEvent ->
                if (event.eventType == 0) {
                    initNetWorkRequest()
                }
            }
        model.recommendCustomServiceBeanLiveData.observe(this,
            object : IStateObserver<RecommendCustomServiceBean?>() {
                override fun onDataChange(data: RecommendCustomServiceBean?) {
                    super.onDataChange(data)
                    // All four conditions must hold: non-null data, display on, type 1, and the
                    // widget not closed by the user. Each time it is shown, a page view is tracked
                    // and the show animation is replayed.
                    if (data != null && data.display && data.type == 1 && RecommendConstant.recommendCustomServiceShow) {
                        TrackEvent.postCommPv(
                            requireContext(),
                            "index",
                            "index",
                            "customService",
                            "index-index-customService-pv"
                        )
                        binding.customServiceLayout.visibility = View.VISIBLE
                        AnimHelper.showHomeCustomService(binding.customServiceBg, true, binding.customServiceBg.height)
                    } else {
                        binding.customServiceLayout.visibility = View.GONE
                    }
                    // Stored whatever the display decision, so the tap handler uses the latest
                    // config.
                    customServiceJumpUrl = data?.jumpUrl.toString()
                }
            }
        )
        model.homeRecommendNewListBeanLiveData.observe(this, object :
            IStateObserver<BasePagingResp<List<CardBean>>?>() {
            // requestTrack runs for every delivered page before the adapter changes. smartType 0
            // replaces the data, posts CommonEvent(0), and stores topList in the model for the
            // header marquee; 1 appends only non-null data; any other value is ignored.
            override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                super.onDataChange(data)
                requestTrack(data)
                when (smartType) {
                    0 -> {
                        cardAdapter.setNewInstance(data?.data)
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                            .postEvent(CommonEvent::class.java.name, CommonEvent(0), 0L)
                        model.hotArticleList = data?.topList
                        recommendHomeHeaderFragment.initMarqueeViewData(model.hotArticleList)

                    }

                    1 -> data?.data?.let { cardAdapter.addData(it) }
                }
            }

            override fun onChanged(t: BaseResp<BasePagingResp<List<CardBean>>?>) {
                super.onChanged(t)
                // Every raw response, whatever its state, is wrapped in SmartRefreshBean and
                // posted to refreshLiveData.
                refreshLiveData.postValue(SmartRefreshBean(t.data))
            }

            // The three failure callbacks differ only in the key passed to showError with the
            // adapter.
            override fun onDataError(data: BaseResp<BasePagingResp<List<CardBean>>?>) {
                super.onDataError(data)
                showError("SERVICE_ERROR", cardAdapter)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                showError("DATA_EMPTY", cardAdapter)
            }

            override fun onNetworkError() {
                super.onNetworkError()
                showError("NETWORK_ERROR", cardAdapter)

            }
        })
    }

    /**
     * Set by the config observer; empty means a tap on the widget does nothing.
     */
    private var customServiceJumpUrl: String = ""
    /**
     * tCost is endReqTime minus startReqTime: a start of 1000 and an end of 1350 gives "350". Each
     * card also gets the response uuid, so exposure beans built later from adapter items carry it.
     */
    private fun requestTrack(data: BasePagingResp<List<CardBean>>?) {
        endReqTime = System.currentTimeMillis()
        val recommendListBeans = mutableListOf<FeedRecommend>()
        val uuid = data?.uuid
        data?.data?.forEach {
            it.uuid = uuid
            recommendListBeans.add(
                FeedRecommend(
                    bizId = it.bizId,
                    bizType = it.bizType,
                    cardType = it.cardType,
                    pvData = it.pvData,
                    resourcePosition = it.resourcePosition
                )
            )
        }
        val recommendRequestBean = TrackRecommendBean(
            cost = data?.cost,
            feedList = recommendListBeans,
            pageIndex = data?.pageIndex.toString(),
            pageSize = data?.pageSize.toString(),
            pid = pidRecommendSearch,
            tCost = (endReqTime - startReqTime).toString(),
            uuid = data?.uuid
        )
        TrackEvent.postCommPv(
            requireContext(),
            "index",
            "index",
            "recm-req",
            "index-index-recm-req-pv",
            JSONObject.toJSON(recommendRequestBean).toString()
        )
    }

    /**
     * Flushes any exposures below the batch size of 10 so they are reported when the user leaves.
     */
    override fun onPause() {
        super.onPause()
        trackShow()
    }

    /**
     * Sends the buffered exposures with the pid, as fastjson, and then clears the buffer; an empty
     * buffer sends nothing.
     */
    private fun trackShow() {
        //曝光上报
        if (recommendShowFeedList.size > 0) {
            val recommendShowBean = RecommendShowBean(recommendShowFeedList, pidRecommendSearch)
            TrackEvent.postCommViewExpose(
                requireContext(),
                "index",
                "index",
                "recm-sight",
                "index-index-recm-sight-view",
                JSONObject.toJSON(recommendShowBean).toString()
            )
            // Clearing happens only after serialization has produced the payload string.
            recommendShowFeedList.clear()
            LogUtils.dTag("UMS_Agent", "recommendShowFeedList.size " + recommendShowFeedList.size)
        }
    }

    override fun showVisibleFragment(show: Boolean) {//fragment显示/隐藏
        super.showVisibleFragment(show)
        if (show) {//可见
            // Posted to the main looper, so the tab click is reported on a later pass of the
            // message loop rather than during the visibility callback.
            Handler(Looper.getMainLooper()).post {
                TrackEvent.postHomeTabClick(context, 1)
            }
        }
    }

    /**
     * Left empty: this fragment does no work of its own when the view binding is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
