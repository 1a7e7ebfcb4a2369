/*
 * Shows a paged product search list with a filter bar, a back-to-top button and exposure tracking.
 * Refresh and load-more from ViewDataListHolder set page and call requestData. The view model's
 * newSearchLiveData then replaces or appends adapter data, and filter changes from ViewTerm or the
 * side sheet call autoRefresh again. Scrolling accumulates an offset that shows or hides the top
 * button, while exposed items are folded into feedList, which trackShow posts and clears once it
 * holds ten entries or when the fragment pauses. initData must run before initListener and
 * initBindObserver, since they use the lateinit holders, manager and adapter it creates.
 */
package com.velbeto.search.ui.fragment

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.common.helper.SearchCache
import com.velbeto.common.helper.SearchDataHelper
import com.velbeto.common.helper.SearchDialogHelper
import com.velbeto.common.manager.ViewTermCache
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.CardDataBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.FeedSearchShowBean
import com.velbeto.dongbaohui.mylibrary.api.bean.FeedSearchShowSecondBean
import com.velbeto.dongbaohui.mylibrary.api.bean.SearchShowBean
import com.velbeto.dongbaohui.mylibrary.base.BaseTrackFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ui.SideslipDialogFragment
import com.velbeto.dongbaohui.mylibrary.common.vh.OnViewDataListListener
import com.velbeto.dongbaohui.mylibrary.common.vh.ViewDataListHolder
import com.velbeto.dongbaohui.mylibrary.ext.getTrackProvider
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.LogUtil
import com.velbeto.dongbaohui.trackmodule.track.TrackExposeUtils
import com.velbeto.search.R
import com.velbeto.search.databinding.FragmentSearchProductBinding
import com.velbeto.search.ui.adapter.SearchNewAdapter
import com.velbeto.search.vh.OnViewSearchProductTermListener
import com.velbeto.search.vh.ViewTerm
import com.velbeto.search.vm.SearchViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchProductFragment : BaseTrackFragment(R.layout.fragment_search_product) {

    private val model: SearchViewModel by viewModels()
    private val dataBinding: FragmentSearchProductBinding by binding()
    private lateinit var termHolder: ViewTerm
    private lateinit var holder: ViewDataListHolder
    private lateinit var manager: LinearLayoutManager
    private lateinit var adapter: SearchNewAdapter
    /**
     * Page to request next: refresh sets it back to 1 and loadMore increments it before
     * requestData, and the observer treats page 1 as the signal to scroll back to the top.
     */
    private var page = 1
    private var scrollY = 0
    /**
     * Fixed id passed to the adapter, the search request, the page-name lookup and the exposure
     * payload.
     */
    private val pid = "100002"
    private lateinit var fragment: SideslipDialogFragment
    /**
     * Stays true until onResume has triggered a refresh once, and until then initNetWorkRequest
     * does nothing.
     */
    private var isFirst = true

    override fun initData() {
        // Registers for EventBus so onCloseDialogThread receives CommonEvent; the unregister in
        // onDestroy must use the same getOwner() object.
        EventBus.getDefault().register(getOwner())
        manager = LinearLayoutManager(getFragmentContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        adapter = SearchNewAdapter(pid, model.getPageName())
        holder = ViewDataListHolder(dataBinding.viewList)
        holder.removeAnim()
        termHolder = ViewTerm(dataBinding.viewTerm)
        // Resets the shared sort and age filters to the first entry of each cached list, so a
        // newly initialised fragment starts from those entries.
        ViewTermCache.build()
            .putSort(SearchCache.build().sortList.getBean(0))
        ViewTermCache.build()
            .putAge(SearchCache.build().ageList.getBean(0))
    }

    override fun initListener() {
        // Debounced tap on the top button: it reports the click, jumps to position 0, then 50 ms
        // later zeroes the list's scrollY and hides the button.
        ClickUtils.applyGlobalDebouncing(dataBinding.aivTop) {
            getTrackProvider()?.postTopButtonClick(requireContext(), 4)
            dataBinding.viewList.recyclerList.scrollToPosition(0)
            dataBinding.viewList.recyclerList.postDelayed({
                dataBinding.viewList.recyclerList.scrollY = 0
                AnimHelper.showAndHideAnimation(dataBinding.aivTop, false)
            }, 50)
        }
        dataBinding.viewList.recyclerList.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

            // Running sum of dy for this listener only, reset whenever the list is at its top. It
            // shadows the fragment's scrollY field.
            var scrollY = 0

            override fun onScrolled(
                recyclerView: androidx.recyclerview.widget.RecyclerView,
                dx: Int, dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy
                // canScrollVertically(-1) is false only when nothing is above the viewport, so the
                // sum is reset there, which drops drift left over from earlier dy values.
                if (!recyclerView.canScrollVertically(-1)) {
                    scrollY = 0
                }

                // 在滑动监听中添加条件判断
                val topButtonThreshold =
                    ScreenUtils.getScreenHeight() - StatusBarUtils.getStatusBarHeight() - SizeUtils.dp2px(
                        60f
                    ) - SizeUtils.dp2px(44f) - SizeUtils.dp2px(40f)
                // Worked example: a 2000 px screen, an 80 px status bar and density 3 give 2000 -
                // 80 - 180 - 132 - 120 = 1488 px, so the button appears once the list has scrolled
                // at least 1488 px.
                if (scrollY >= topButtonThreshold) {
                    AnimHelper.showAndHideAnimation(dataBinding.aivTop, true)
                } else {
                    AnimHelper.showAndHideAnimation(dataBinding.aivTop, false)
                }
            }
        })
        // Receives the exposed items with their positions. Each one becomes a FeedSearchShowBean
        // entry in feedList, and consecutive cards of one box are merged into a single entry.
        TrackExposeUtils().setRecyclerItemExposeListener(dataBinding.viewList.recyclerList) {
            LogUtil.printError("UMS_Event", "it:$it")
            it.forEach { rv ->
                val feedSearchShowSecondBeans = ArrayList<FeedSearchShowSecondBean>()

                LogUtil.printError("UMS_Event", adapter.itemCardData(rv.position)?.toString())

                // Positions with no card data, and cards with a non-empty boxId of their own, are
                // skipped. Box membership is read from cardNeed instead.
                adapter.itemCardData(rv.position)?.also { card ->
                    if (card.boxId.isNullOrEmpty()) {
                        var add = true
                        if (feedList.isNotEmpty()) {
                            val bean =
                                feedList[feedList.size - 1] // 获取集合的最后一个元素值
                            // Only the last entry is compared, so cards of boxes seen as A, A, B,
                            // A give three entries: one for A with two sub-items, one for B, and a
                            // new one for A.
                            if (!bean.boxId.isNullOrEmpty() && bean.boxId == card.cardNeed?.boxId) {
                                LogUtil.printError("UMS_Event", "==")
                                add = false
                                val secondBean =
                                    JsonFactory.toObj(card.json, FeedSearchShowSecondBean::class.java)
                                secondBean?.also { sb ->
                                    sb.boxId = card.cardNeed?.boxId
                                    sb.boxName = card.cardNeed?.boxName
                                    sb.uuid = card.cardNeed?.uuid
                                }
                                // A card whose json fails to parse is still treated as merged, so
                                // nothing is appended and no new entry is created for it.
                                if (secondBean != null) {
                                    bean.dataList?.add(secondBean)
                                }
                            }
                        }
                        if (add) {
                            var bean: FeedSearchShowBean?

                            if (card.cardNeed == null) {
                                // Without cardNeed, the card json itself becomes the entry,
                                // stamped with the card's uuid.
                                bean = JsonFactory.toObj(
                                    card.json,
                                    FeedSearchShowBean::class.java
                                )?.also { fsb ->
                                    fsb?.uuid = card.uuid
                                }
                            } else {
                                // With cardNeed, the parsed json becomes the first sub-item of a
                                // new box entry whose other fields come from cardNeed.
                                // feedSearchShowSecondBeans is created for each exposed item, so
                                // each entry owns its own list.
                                val secondBean = JsonFactory.toObj(
                                    card.json,
                                    FeedSearchShowSecondBean::class.java
                                )?.also { sb ->
                                    sb.boxId = card.cardNeed?.boxId
                                    sb.boxName = card.cardNeed?.boxName
                                    sb.uuid = card.cardNeed?.uuid
                                }
                                secondBean?.apply { feedSearchShowSecondBeans.add(this) }

                                bean = FeedSearchShowBean(
                                    "",
                                    card.cardNeed?.bizType,
                                    card.cardNeed?.boxId,
                                    card.cardNeed?.boxName,
                                    card.cardNeed?.cardType,
                                    feedSearchShowSecondBeans,
                                    card.cardNeed?.pvData,
                                    card.cardNeed?.resourcePosition,
                                    card.cardNeed?.uuid
                                )
                            }
                            bean?.also { b ->
                                feedList.add(b)
                            }
                        }
                    }
                }
                LogUtil.printError(
                    "UMS_Event",
                    "feedList: ${feedList.size} ${JsonFactory.toJson(feedList)}"
                )
            }
            // Posts the batch once ten entries are collected. Merged sub-items do not count toward
            // this, since they grow an existing entry's dataList rather than feedList.
            if (feedList.size >= 10) {
                trackShow()
            }
        }

        // Side sheet hosting SearchTermFragment. On close it refreshes the list only when the
        // callback reports true, then pops the back stack up to and including
        // SearchDialogHelper.tag.
        fragment = SideslipDialogFragment(SearchTermFragment()) { refresh ->
            if (refresh) {
                holder.autoRefresh()
            }
            childFragmentManager.popBackStack(SearchDialogHelper.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        termHolder.init(object : OnViewSearchProductTermListener {
            override fun updateData() {
                holder.autoRefresh()
            }

            // Routes filter-bar taps by view id. Tapping tvDelete clears the result state in
            // ViewTermCache but triggers no refresh here.
            override fun clickItem(v: View?) {
                when (v?.id) {
                    R.id.viewMore -> {
                        SearchDialogHelper.showMoreDialog(
                            childFragmentManager,
                            fragment,
                            SearchDialogHelper.tag
                        )
                    }

                    R.id.viewMultiple -> {
                        SearchDialogHelper.showSortDialog(v, termHolder)
                    }

                    R.id.viewAge -> {
                        SearchDialogHelper.showAgeDialog(v, termHolder)
                    }

                    R.id.viewDuration -> {
                        SearchDialogHelper.showDurationDialog(v, termHolder)
                    }

                    R.id.tvDelete -> {
                        ViewTermCache.build()
                            .deleteResult()
                    }
                }
            }
        })
        // Supplies the list's layout manager and adapter, and turns pull-to-refresh and load-more
        // into page changes before each request.
        holder.init(object : OnViewDataListListener {
            override fun layoutManager(): LinearLayoutManager {
                return manager
            }

            override fun adapter(): SearchNewAdapter {
                return adapter
            }

            override fun refresh() {
                page = 1
                requestData()
            }

            override fun loadMore() {
                page++
                requestData()
            }
        })
    }

    override fun initBindObserver() {
        model.newSearchLiveData.observe(getOwner()) {
            // Pairs with startReqTime set in requestData; the difference is the request duration
            // sent in the search_req pv event.
            endReqTime = System.currentTimeMillis()
            TrackEvent.postCommPv(
                requireContext(),
                "search",
                "index",
                "search_req",
                "search-index-search-req-pv",
                JsonFactory.toJson(
                    SearchDataHelper.searchTrack(
                        (endReqTime - startReqTime),
                        it
                    )
                ).toString()
            )

            // Read from page before the response is applied, so only a refresh or the first load
            // scrolls back to the top.
            val needScroll2Top = page == 1
            // A null response counts as having more pages. Otherwise pageIndex 2 of totalPage 3
            // gives true, and 3 of 3 gives false, which ends load-more.
            val hasMore = it == null || it.pageIndex < it.totalPage
            val data = ArrayList<CardDataBean>()
            model.packNewDataList(it?.feedList, data, it?.uuid)

            if (data.isNotEmpty()) {
                for (item in data) {
                    item.pageName = model.getPageName(pid)
                }
            }

            // Only a response with pageIndex 1 replaces the list; any other pageIndex, or a null
            // response, appends.
            if (it?.pageIndex == 1) {
                adapter.setNewInstance(data)
            } else {
                adapter.addData(data)
            }

            holder.finishLoading(hasMore)
            termHolder.reset(false)

            // Checks only this response's data, so showEmpty is called for an empty load-more page
            // even while earlier pages remain in the adapter.
            if (data.getSize().hasData()) {
                holder.hideEmpty()
            } else {
                holder.showEmpty(1, getString(R.string.string_search_empty))
            }

            if (needScroll2Top) {
                manager.scrollToPosition(0)
            }
        }
        // On a network error the empty view shows the error, finishLoading(false) reports no
        // further pages, and the term bar is reset as on success.
        model.netErrorLiveData.observe(getOwner(), Observer {
            holder.showEmpty(it)
            holder.finishLoading(false)
            termHolder.reset(false)
        })
    }

    override fun onResume() {
        super.onResume()
        // The first refresh is triggered here only when the adapter holds no data, so returning to
        // a filled list does not reload it.
        if (!hasRequest()) {
            holder.autoRefresh()
            isFirst = false
        }
    }
    override fun initNetWorkRequest() {
        // Refreshes only after onResume has already triggered the first load.
        if (!isFirst) {
            holder.autoRefresh()
        }
    }

    private fun hasRequest() = adapter.getDataCount().hasData()

    private fun requestData() {
        // The start time and isLoading flag are set before the request so the observer can measure
        // its duration. The ViewTermCache status is reset on each request.
        startReqTime = System.currentTimeMillis()
        SearchDialogHelper.isLoading = true
        model.searchProduct(page, pid)
        ViewTermCache.build().isFour = false
        ViewTermCache.build().initStatus()
    }

    /**
     * Handles CommonEvent type 31 by closing the side sheet with true and calling
     * noticeBottom(true) on the term bar. fragment is assigned in initListener, which must have
     * run before such an event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogThread(event: CommonEvent) {
        if (31 == event.type) {
            fragment.closeDialog(true)

            termHolder.noticeBottom(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }

    /**
     * Exposure entries waiting to be posted. The expose listener fills it, and only trackShow
     * empties it.
     */
    private val feedList: MutableList<FeedSearchShowBean> = mutableListOf()
    override fun onPause() {
        super.onPause()
        // Flushes any partial batch, so entries below the ten-entry threshold are still posted
        // when the fragment leaves the foreground.
        trackShow()
    }

    private fun trackShow() {
        // Does nothing on an empty list. Otherwise it posts all entries with pid in one
        // view-expose event and then clears the list, so the same entries are not posted twice.
        if (feedList.size > 0) {
            val bean = SearchShowBean(feedList, pid)
            val s = JsonFactory.toJson(bean)
            TrackEvent.postCommViewExpose(
                requireContext(),
                "search",
                "index",
                "search-sight",
                "search-index-search-sight-view",
                s ?: ""
            )

            LogUtil.printError("UMS_Agent", "feedList.size ${feedList.size}")
            feedList.clear()
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
