/*
 * Shows a paged list of courses that is split into two lists: courses with a non-empty soleName go
 * to a vertical top list, and all others go to a two-column staggered grid below it.
 * Pull-to-refresh and load-more on the refresh layout call BusinessViewModel.getCourses. The
 * smartType field records which of the two gestures is pending, so the shared coursesLiveData
 * observer knows whether to replace or append the rows. The pageIndex field moves forward after
 * each delivered page. When type is 1, a payment-success event also restarts the list from page
 * one.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFClassAllListBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.MineClassAllAdapter
import com.velbeto.dongbaohui.minemodule.ui.adapter.MineClassAllTopAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.event.MineClassPaySuccessEvent
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineClassAllListFragment : BaseFragment(R.layout.mine_f_class_all_list) {

    private val binding: MineFClassAllListBinding by FragmentBindingDelegate {
        MineFClassAllListBinding.bind(requireView())
    }

    val model by viewModel<BusinessViewModel>()
    /**
     * Holds the next page to request: refreshRequest resets it to 1, and each onDataChange
     * increments it, so after the first page arrives a load-more asks for page 2.
     */
    private var pageIndex = 1
    private val mineClassAllAdapter by lazy {
        MineClassAllAdapter()
    }
    private val mineClassAllTopAdapter by lazy {
        MineClassAllTopAdapter()
    }
    /**
     * Holds 0 while a refresh is pending and 1 while a load-more is pending; onDataChange branches
     * on it, and any other value would skip both branches.
     */
    private var smartType = 0
    /**
     * Falls back to 0 when the fragment has no arguments, and Bundle.getInt also yields 0 when the
     * key is absent.
     */
    private val type by lazy {
        arguments?.getInt("type") ?: 0
    }

    companion object {
        /**
         * Callers pass the bundle carrying "type"; the type field reads it from arguments when
         * first used.
         */
        fun newInstance(bundle: Bundle) = MineClassAllListFragment().apply {
            arguments = bundle
        }
    }

    override fun initData() {
        pageName = "MineClassAllList"
        binding.topRv.layoutManager = LinearLayoutManager(context)
        binding.topRv.adapter = mineClassAllTopAdapter
        binding.commRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.commRv.adapter = mineClassAllAdapter
        binding.commRv.addItemDecoration(
            RecycleViewDivider(
                context,
                0,
                R.drawable.base_item_decoration_11dp
            )
        )
        // Uses unequal horizontal padding of 20dp on the left and 9dp on the right, which works
        // alongside the divider decoration set just above.
        binding.commRv.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(9f), 0)
    }

    override fun initListener() {
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
                // Copies the footer's drag offset into the consecutive layout so its sticky
                // content moves with the load-more footer while it is pulled.
                binding.consecutiveLayout.stickyOffset = offset
            }
        })
        // Only type 1 listens for payment success; the event is delivered on the main thread while
        // the fragment is at least STARTED.
        if (type == 1) {
            //订阅支付成功刷新数据状态
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
                this,
                MineClassPaySuccessEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: MineClassPaySuccessEvent ->
                if (event.paySuccess) {
                    // Reloads from page one, so the list is rebuilt rather than appended.
                    initNetWorkRequest()
                }
            }
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Must be set before the request so the observer appends rather than replaces;
                // pageIndex was already advanced by the previous onDataChange.
                smartType = 1
                model.getCourses(pageIndex, type)
            }
        })
        mineClassAllAdapter.setOnItemClickListener { _, _, position ->

            openArouterPath(
                "/Mine/ClassDetailActivity",
                Bundle().apply { putInt("socialId", mineClassAllAdapter.data[position].courseId) },
                pageName = pageName
            )
            // The course id goes into the tracking payload as a string, matching the id passed to
            // the detail screen.
            trackClick("allItemList", EventId.MINE_COURSE_ALLITEMLIST_CLICK, mineClassAllAdapter.data[position].courseId.toString())
        }
        mineClassAllTopAdapter.setOnItemClickListener { _, _, position ->
            openArouterPath(
                "/Mine/ClassDetailActivity",
                Bundle().apply { putInt("socialId", mineClassAllTopAdapter.data[position].courseId) },
                pageName = pageName
            )
            trackClick("allItemList", EventId.MINE_COURSE_ALLITEMLIST_CLICK, mineClassAllTopAdapter.data[position].courseId.toString())
        }
    }

    override fun initBindObserver() {
        model.coursesLiveData.observe(this, object : IStateObserver<BasePagingResp<MutableList<CourseBean>>>() {
            override fun onDataChange(data: BasePagingResp<MutableList<CourseBean>>?) {
                super.onDataChange(data)
                // On refresh the adapters get fresh lists, so a null body or null data leaves both
                // lists empty and the empty state appears below.
                if (smartType == 0) {
                    binding.refreshLayout.finishRefresh()
                    val listData: MutableList<CourseBean> = ArrayList()
                    val listDataTop: MutableList<CourseBean> = ArrayList()
                    data?.data?.forEach {
                        // The same split rule is applied in both branches: any non-empty soleName
                        // places the course in the top list.
                        if (it.soleName.isNullOrEmpty()) {
                            listData.add(it)
                        } else {
                            listDataTop.add(it)
                        }
                    }
                    mineClassAllAdapter.setNewInstance(listData)
                    mineClassAllTopAdapter.setNewInstance(listDataTop)
                } else if (smartType == 1) {
                    binding.refreshLayout.finishLoadMore()
                    data?.data?.let {
                        val listData: MutableList<CourseBean> = ArrayList()
                        val listDataTop: MutableList<CourseBean> = ArrayList()
                        it.forEach {
                            if (it.soleName.isNullOrEmpty()) {
                                listData.add(it)
                            } else {
                                listDataTop.add(it)
                            }
                        }
                        // On load-more, a null data list changes nothing in the adapters, but
                        // pageIndex still increments below.
                        mineClassAllAdapter.addData(listData)
                        mineClassAllTopAdapter.addData(listDataTop)
                    }
                }
                // Only an explicit 0 stops paging; a null response leaves load-more enabled.
                if (data?.hasNextPage == 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The empty state is shown only when both lists are empty, so a page that has only
                // top courses still counts as content.
                if (mineClassAllAdapter.data.isEmpty() && mineClassAllTopAdapter.data.isEmpty())
                    showError("DATA_EMPTY", mineClassAllAdapter)
                // Runs for both refresh and load-more results, so a refresh to page 1 leaves the
                // next request at page 2.
                pageIndex++
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // Both finish calls are made because either gesture may be pending; pageIndex is
                // left unchanged, so a later load-more retries the same page.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                showError("DATA_EMPTY", mineClassAllAdapter)
            }

            override fun onDataError(data: BaseResp<BasePagingResp<MutableList<CourseBean>>>) {
                super.onDataError(data)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                showError("SERVICE_ERROR", mineClassAllAdapter)
            }
        })
    }

    /**
     * smartType and pageIndex are reset before the request so that the response is treated as a
     * fresh first page.
     */
    private fun refreshRequest() {
        smartType = 0
        pageIndex = 1
        model.getCourses(pageIndex, type)
    }

    override fun initNetWorkRequest() {
        refreshRequest()
    }

    /**
     * Builds a JSON-shaped parameter by string formatting, for example resourceId 42 gives
     * {"resourceId":"42"}, and posts it under the "mine" module and course page id with the
     * referring page name.
     */
    private fun trackClick(areaId: String, evId: String, resourceId: String) {
        TrackEvent.postCommClick(
            requireContext(),
            "mine",
            PageId.COURSE,
            areaId,
            evId,
            String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName
        )
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Nothing to release for this binding.
    }

}
