/*
 * Shows one tab of search results, chosen by pid, in a RecyclerView and reports requests, result
 * views and item exposure to tracking. initData creates the layout manager, adapter and list
 * holder. initListener connects the holder's refresh and loadMore callbacks to requestData, which
 * asks SearchViewModel for a page. The observer in initBindObserver turns each response into cards
 * and replaces or appends the adapter's data. Exposed items are buffered in feedList and sent by
 * trackShow once ten entries build up, or on pause. holder, adapter and manager are lateinit and
 * set in initData, so the listeners, the observer and onResume rely on it having run first.
 */
package com.velbeto.search.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.common.helper.SearchDataHelper
import com.velbeto.common.manager.ViewTermCache
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.CardDataBean
import com.velbeto.dongbaohui.mylibrary.api.bean.FeedSearchShowBean
import com.velbeto.dongbaohui.mylibrary.api.bean.FeedSearchShowSecondBean
import com.velbeto.dongbaohui.mylibrary.api.bean.SearchShowBean
import com.velbeto.dongbaohui.mylibrary.base.BaseTrackFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.vh.OnViewDataListListener
import com.velbeto.dongbaohui.mylibrary.common.vh.ViewDataListHolder
import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataListBinding
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.event.RefreshPageEvent
import com.velbeto.dongbaohui.mylibrary.ext.getTrackProvider
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.LogUtil
import com.velbeto.dongbaohui.trackmodule.track.TrackExposeUtils
import com.velbeto.search.R
import com.velbeto.search.ui.adapter.SearchNewAdapter
import com.velbeto.search.vm.SearchViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索结果列表，按 pid 区分不同 tab
 */
class SearchMultipleFragment(val pid: String = "100001") : BaseTrackFragment(R.layout.view_data_list) {
    private val dataBinding: ViewDataListBinding by binding()
    private val model: SearchViewModel by viewModels()
    private lateinit var holder: ViewDataListHolder
    private lateinit var adapter: SearchNewAdapter
    /**
     * Page number passed to searchTab: refresh resets it to 1 and loadMore increments it before
     * requesting.
     */
    private var page = 1
    /**
     * Stays true until onResume first auto-refreshes an empty list; while true, initNetWorkRequest
     * does nothing, so event-driven refreshes wait for that first load.
     */
    private var isFirst = true
    private lateinit var manager: RecyclerView.LayoutManager
    /**
     * Exposure beans buffered between trackShow flushes; consecutive boxed items whose boxId
     * matches the last entry are merged into that entry's dataList instead of adding new entries.
     */
    private val feedList = mutableListOf<FeedSearchShowBean>()
    /**
     * Scroll offset in pixels at which the back-to-top button appears, computed in initData.
     */
    private var screenHeight = 0
    override fun initBindObserver() {
        model.newSearchLiveData.observe(getOwner(), { item ->
            endReqTime = System.currentTimeMillis()
            TrackEvent.postCommPv(requireContext(), "search",
                "index", "search_req", "search-index-search-req-pv",
                JsonFactory.toJson(SearchDataHelper.searchTrack(endReqTime - startReqTime, item)).toString()
            )
            // More pages remain when the response is null or pageIndex is below totalPage, e.g.
            // page 2 of 3 gives true and page 3 of 3 gives false.
            var hasMore = item == null || item.pageIndex < item.totalPage
            val cards = arrayListOf<CardDataBean>()
            // A null response passes nulls through, so cards stays empty and the empty state is
            // shown below.
            model.packNewDataList(item?.feedList, cards, item?.uuid, item?.pageIndex, item?.query)
            if (hasData(cards.getSize())) {
                holder.hideEmpty()
                // The staggered grid of tab 100013 is vertical while it has results and switched
                // to horizontal while empty.
                if (pid == "100013") {
                    (manager as StaggeredGridLayoutManager).orientation =
                        RecyclerView.VERTICAL
                }
            } else {
                holder.showEmpty(1, getString(R.string.string_search_empty))
                if (pid == "100013") {
                    (manager as StaggeredGridLayoutManager).orientation =
                        RecyclerView.HORIZONTAL
                }
            }
            // Each card is stamped with the same page name the adapter was built with.
            if (cards.isNotEmpty()) {
                cards.forEach { card ->
                    card.pageName = model.getPageName(pid)
                }
            }
            // Page 1 replaces the list; any other page index, including a null response, appends.
            if (item?.pageIndex == 1) {
                adapter.setNewInstance(cards)
            } else {
                adapter.addData(cards)
            }

            holder.finishLoading(hasMore)
        })
        // On a network error, empty state type 2 is shown and loading stops with no further pages.
        model.netErrorLiveData.observe(getOwner(), {
            holder.showEmpty(2)
            holder.finishLoading(false)
        })
    }

    override fun initData() {
        // Registration is paired with the unregister in onDestroy, and both use getOwner(), so
        // the same subscriber is added and removed.
        EventBus.getDefault().register(getOwner())
        // Tab 100013 gets a two-column staggered grid with its own padding (20dp left, 12dp top,
        // 9dp right); every other tab gets a vertical linear list.
        if (pid != "100013") {
            manager = LinearLayoutManager(getFragmentContext())
            (manager as LinearLayoutManager).orientation =
                RecyclerView.VERTICAL
        } else {
            manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            dataBinding.recyclerList.setPadding(
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(9f),
                0
            )
        }
        adapter = SearchNewAdapter(pid, model.getPageName(pid))
        holder = ViewDataListHolder(dataBinding)
        holder.removeAnim()
        // Screen height minus the status bar, 60dp and 44dp, e.g. 2400 - 80 - 180 - 132 = 2008 px
        // at 3x density.
        screenHeight = ScreenUtils.getScreenHeight() - StatusBarUtils.getStatusBarHeight() - SizeUtils.dp2px(
            60f
        ) - SizeUtils.dp2px(44f)
    }

    /**
     * Estimates the scrolled offset by assuming every row has the height of the first visible
     * child: (firstPosition + 1) * height - its decorated bottom, e.g. position 3, height 200,
     * bottom 150 gives 800 - 150 = 650. With no child attached it returns 0. The cast holds only
     * for tabs given a LinearLayoutManager.
     */
    private fun getScrollDistance(): Int {
        val layoutManager = (dataBinding.recyclerList.layoutManager as LinearLayoutManager)
        //找到当前第一个可见Item
        val firstPosition: Int = layoutManager.findFirstVisibleItemPosition()
        //ItemHeight等于第一个可见的Item的高度
        val firstView = layoutManager.getChildAt(0)
        //获取getDecoratedBottom和ItemHeight，用于计算getScrollY
        val itemHeight: Int? = firstView?.height
        val y: Int? = firstView?.let { layoutManager.getDecoratedBottom(it) }
        if (itemHeight != null && y != null) {
            return (firstPosition + 1) * itemHeight - y  //此firstPosition需+1,itemHeight列表第一个可见的item的高度
        }
        return 0
    }

    private fun postTopButtonClick() {
        // Maps the tab pid to the source number sent with the back-to-top click; pids not listed
        // send 18.
        val sourceName: Int = when (pid) {
            "100001" -> 3
            "100004" -> 13
            "100005" -> 12
            "100006" -> 15
            "100007" -> 16
            "100008" -> 17
            "100013" -> 14
            else -> 18
        }
        getTrackProvider()?.postTopButtonClick(requireContext(), sourceName)
    }

    override fun initListener() {
        // Debounced click: records the tap, jumps to the top, then after 50 ms zeroes scrollY and
        // hides the button.
        ClickUtils.applyGlobalDebouncing(dataBinding.aivTop) {
            postTopButtonClick()
            dataBinding.recyclerList.scrollToPosition(0)
            dataBinding.recyclerList.postDelayed({
                dataBinding.recyclerList.scrollY = 0
                AnimHelper.showAndHideAnimation(dataBinding.aivTop, false)
            }, 50L)
        }
        dataBinding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running vertical offset kept by this listener and compared against screenHeight.
            var scrollY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView reports dy 0 after a layout pass, such as scrollToPosition or new
                // data, so the running offset starts again from 0 when the list is back at the top.
                if (dy == 0 && !recyclerView.canScrollVertically(-1)) {
                    scrollY = 0
                }
                if (pid != "100013") {
                    // Tab 100009 recomputes the offset from getScrollDistance, clamped at 0; other
                    // tabs accumulate dy.
                    if (pid == "100009") {
                        scrollY = if (getScrollDistance() < 0) {
                            0
                        } else {
                            getScrollDistance()
                        }
                    } else {
                        scrollY += dy
                    }
                } else {
                    scrollY += dy
                }

                // The button is shown once the offset reaches screenHeight and hidden below it, on
                // every scroll callback.
                if (scrollY >= screenHeight) {
                    AnimHelper.showAndHideAnimation(dataBinding.aivTop, true)
                } else {
                    AnimHelper.showAndHideAnimation(dataBinding.aivTop, false)
                }
            }
        })
        // Supplies the holder with the adapter and manager and routes pull-to-refresh and
        // load-more into requestData with the matching page.
        holder.init(object : OnViewDataListListener {
            override fun adapter() = adapter
            override fun layoutManager() = manager
            override fun refresh() {
                page = 1
                requestData()
            }

            override fun loadMore() {
                page++
                requestData()
            }
        })
        // For each exposed position, the adapter's card is turned into a tracking bean and added
        // to feedList. Only cards whose own boxId is null or empty are recorded.
        TrackExposeUtils().setRecyclerItemExposeListener(dataBinding.recyclerList) {
                LogUtil.printError("UMS_Agent","it:$it")
                for (map in it) {
                    val secondBeans: MutableList<FeedSearchShowSecondBean> = mutableListOf()
                    val itemCardData = adapter.itemCardData(map.position)
                    LogUtil.printError("UMS_Agent",itemCardData?.toString())
                    if (adapter.itemCardData(map.position) != null) {
                        if (adapter.itemCardData(map.position)!!.boxId.isNullOrEmpty()) {
                            // When the card's cardNeed boxId equals the last buffered entry's
                            // non-empty boxId, the card is parsed as a second-level bean and
                            // appended to that entry's dataList, so items of one box share one
                            // entry.
                            if (feedList.isNotEmpty()
                                && !feedList[feedList.size - 1].boxId.isNullOrEmpty()
                                && feedList[feedList.size - 1].boxId == adapter.itemCardData(
                                    map.position
                                )!!.cardNeed?.boxId
                            ) {
                                LogUtil.printError("UMS_Agent","==")
                                val bean = JsonFactory.toObj(
                          adapter.itemCardData(map.position)!!.json,
                          FeedSearchShowSecondBean::class.java
                      )
                                if (bean != null) {
                                    bean.boxId = adapter.itemCardData(map.position)!!.cardNeed?.boxId
                                    bean.boxName =
                                        adapter.itemCardData(map.position)!!.cardNeed?.boxName
                                    bean.uuid = adapter.itemCardData(map.position)!!.cardNeed?.uuid
                                    feedList[feedList.size - 1].dataList?.add(bean)
                                }
                            } else {
                                // Otherwise a new entry is made. Without cardNeed, the card JSON
                                // is parsed directly and given the card's uuid. With cardNeed, a
                                // single second-level bean is wrapped in a new entry built from
                                // cardNeed's fields. A failed parse adds nothing.
                                val bean = if (adapter.itemCardData(map.position)!!.cardNeed == null) {
                                    JsonFactory.toObj(
                                        adapter.itemCardData(map.position)!!.json,
                                        FeedSearchShowBean::class.java
                                    )?.apply {
                                        uuid = adapter.itemCardData(map.position)!!.uuid
                                    }
                                } else {
                                    val secondBean = JsonFactory.toObj(
                                        adapter.itemCardData(map.position)!!.json,
                                        FeedSearchShowSecondBean::class.java
                                    )
                                    if (secondBean != null) {
                                        secondBean.boxId = adapter.itemCardData(map.position)!!.cardNeed?.boxId
                                        secondBean.boxName =
                                            adapter.itemCardData(map.position)!!.cardNeed?.boxName
                                        secondBean.uuid = adapter.itemCardData(map.position)!!.cardNeed?.uuid
                                        secondBeans.add(secondBean)
                                    }
                                    FeedSearchShowBean(
                                        adapter.itemCardData(map.position)!!.cardNeed?.bizId,
                                        adapter.itemCardData(map.position)!!.cardNeed?.bizType,
                                        adapter.itemCardData(map.position)!!.cardNeed?.boxId,
                                        adapter.itemCardData(map.position)!!.cardNeed?.boxName,
                                        adapter.itemCardData(map.position)!!.cardNeed?.cardType,
                                        secondBeans,
                                        adapter.itemCardData(map.position)!!.cardNeed?.pvData,
                                        adapter.itemCardData(map.position)!!.cardNeed?.resourcePosition,
                                        adapter.itemCardData(map.position)!!.cardNeed?.uuid
                                    )
                                }
                                if (bean != null) {
                                    feedList.add(bean)
                                }
                            }
                        }
                    }
                    LogUtil.printError(
                        "UMS_Agent",
                        "feedList: ${feedList.size} ${JsonFactory.toJson(feedList)}"
                    )
                }

                // Sends the buffer once it holds ten or more entries, which also clears it.
                if (feedList.size >= 10) {
                    trackShow()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // When the adapter is empty on resume, a refresh is triggered and isFirst is cleared, so
        // later refresh and login events are allowed to reload.
        if (!hasRequest()) {
            holder.autoRefresh()
            isFirst = false
        }
    }

    /**
     * Reloads only after the first resume-driven load.
     */
    override fun initNetWorkRequest() {
        if (!isFirst) {
            holder.autoRefresh()
        }
    }


    private fun hasRequest(): Boolean {
        // True when the adapter already holds data.
        return hasData(adapter.getDataCount())
    }

    private fun requestData() {
        // Records the start time used for the request duration in the observer, then requests the
        // current page for this tab and resets ViewTermCache's flags.
        startReqTime = System.currentTimeMillis()
        model.searchTab(page, pid)
        ViewTermCache.build().isOne = false
        ViewTermCache.build().initStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshThread(event: RefreshPageEvent) {
        // A refresh event reloads only when its refresh flag is set, and only after the first
        // load.
        if (event.refresh) {
            initNetWorkRequest()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshThread(event: LoginStatusChangeEvent) {
        // A login status change reloads only on a successful login.
        if (event.loginSucc) {
            initNetWorkRequest()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }

    override fun onPause() {
        super.onPause()
        // Flushes buffered exposures so they are sent even if fewer than ten built up.
        trackShow()
    }

    /**
     * Sends all buffered entries with the pid as one exposure event, then clears the buffer; an
     * empty buffer sends nothing. A null JSON result is sent as an empty string.
     */
    private fun trackShow() {
        if (feedList.size > 0) {
            val searchShowData = SearchShowBean(feedList, pid)
            TrackEvent.postCommViewExpose(
                requireContext(), "search",
                "index", "search-sight", "search-index-search-sight-view",
                JsonFactory.toJson(searchShowData) ?: ""
            )
            LogUtil.printError("UMS_Agent","feedList.size " + feedList.size)
            feedList.clear()
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
