/*
 * Shows a paged list of live items from HomeLiveViewModel in a RecyclerView wrapped by a
 * pull-to-refresh layout. The first request and each pull-down go through refreshRequest, which
 * asks for page 1; pull-up asks for the current pageIndex. Before each request the fragment sets
 * smartType, and the shared LiveData observer reads it to decide whether to replace or append the
 * list, then advances pageIndex. Tapping an item's action view records a click event and opens the
 * live settings screen for that item's eventId.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveListBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFLiveLinkCallbackListBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeLiveLinkCallBackAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeLiveViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [HomeLiveLinkCallBackListFragment]回链录播列表
 */
class HomeLiveLinkCallBackListFragment : BaseFragment(R.layout.home_f_live_link_callback_list) {

    private val binding by binding<HomeFLiveLinkCallbackListBinding>()

    private val model by viewModel<HomeLiveViewModel>()

    /**
     * 初始页
     */
    private var pageIndex = 1

    /**
     * 分页状态
     */
    private var smartType = 0

    //列表适配器
    private val homeLiveMyAdapter by lazy {
        // Built on first access, so the RecyclerView setup and the click listeners below share
        // this one instance.
        HomeLiveLinkCallBackAdapter()
    }

    override fun initData() {
        // Passed as pageName to openArouterPath when an item is opened.
        pageName = "MineClassBuyList"

        binding.commRv.layoutManager = LinearLayoutManager(requireContext())
        binding.commRv.adapter = homeLiveMyAdapter
        binding.commRv.addItemDecoration(
            RecycleViewDivider(
                context, LinearLayoutManager.HORIZONTAL, R.drawable.base_item_decoration_11dp
            )
        )
        // Adds 20dp of padding on the left and 9dp on the right, with none at the top or bottom.
        binding.commRv.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(9f), 0)

    }

    override fun initListener() {
        // Only views registered here trigger the item-child click listener, so the check on
        // action_sv below is the one that fires.
        homeLiveMyAdapter.addChildClickViewIds(R.id.action_sv)
        //子view点击
        homeLiveMyAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = homeLiveMyAdapter.data[position]
            if (view.id == com.velbeto.dongbaohui.homesmodule.R.id.action_sv) {
                // Uses the three-argument overload, which sends the eventId as resourceId in a
                // JSON extra.
                trackClick("startItem", "index-liveDesc-startItem-click", bean.eventId.toString())
                openArouterPath("/home/HomeLiveSettingActivity", Bundle().apply {
                    // Sends type 2 together with the item's eventId to the settings screen.
                    putInt("type", 2)
                    putLong("eventId", bean.eventId)
                }, pageName = pageName)
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A null login provider counts as logged out; the else branch ends the load-more
                // animation so it does not spin forever.
                if (getLoginProvider()?.isLogin() == true) {
                    // Marks the next response as an append, so the observer adds it to the
                    // existing data instead of replacing it.
                    smartType = 1
                    model.getLiveContentList(pageIndex)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshRequest()
            }

        })
    }

    override fun initBindObserver() {
        model.liveContentListLiveData.observe(
            this,
            object :
                IStateObserver<BasePagingResp<List<HomeLiveListBean>>>() {
                override fun onDataChange(data: BasePagingResp<List<HomeLiveListBean>>?) {
                    super.onDataChange(data)
                    // A refresh requests page 1 and replaces the list; pageIndex then becomes 2,
                    // so the next load-more requests page 2 and appends it.
                    if (smartType == 0) {
                        binding.refreshLayout.finishRefresh()
                        homeLiveMyAdapter.setNewInstance(data?.data)
                    } else if (smartType == 1) {
                        binding.refreshLayout.finishLoadMore()
                        data?.data?.let {
                            homeLiveMyAdapter.addData(it)
                        }
                    }
                    // Only an explicit 0 turns off further loading; a null response leaves
                    // load-more enabled.
                    if (data?.hasNextPage == 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    // Checked after the replace or append step, so an empty first page shows the
                    // empty state with the live-empty message, while an empty later page leaves
                    // the existing rows in place.
                    if (homeLiveMyAdapter.data.isEmpty()) {
                        showError(
                            "DATA_EMPTY",
                            homeLiveMyAdapter,
                            getString(com.velbeto.dongbaohui.homesmodule.R.string.home_live_empty)
                        )
                    }

                    // Advances after every response in both modes, including one whose data is
                    // null.
                    pageIndex++
                }

                // Ends both animations because the observer cannot tell which action is pending;
                // pageIndex stays the same, so the next load-more asks for the same page again.
                override fun onDataEmpty() {
                    super.onDataEmpty()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    showError(
                        "DATA_EMPTY",
                        homeLiveMyAdapter
                    )
                }

                // As in the empty case, pageIndex is left unchanged, so a retry requests the page
                // that failed.
                override fun onDataError(data: BaseResp<BasePagingResp<List<HomeLiveListBean>>>) {
                    super.onDataError(data)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    showError(
                        "SERVICE_ERROR",
                        homeLiveMyAdapter
                    )
                }
            }
        )
    }

    /**
     * 刷新请求
     */
    private fun refreshRequest() {
        // Resetting smartType before the request makes the observer replace the list rather than
        // append to it.
        smartType = 0
        pageIndex = 1
        model.getLiveContentList(pageIndex)
    }

    override fun initNetWorkRequest() {
        refreshRequest()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, so it is kept when the system recreates the
         * fragment.
         */
        fun newInstance(bundle: Bundle): HomeLiveLinkCallBackListFragment {
            val fragment = HomeLiveLinkCallBackListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        // Formats resourceId into a JSON string; for example, eventId 42 becomes
        // {"resourceId":"42"}, sent under "mine" and PageId.COURSE.
        TrackEvent.postCommClick(
            requireContext(),
            "mine", PageId.COURSE, areaId, eventId,
            String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName = referPageName
        )
    }

    /**
     * 点击事件 埋点
     */
    private fun trackClick(areaId: String, eventId: String) {
        TrackEvent.postCommClick(
            requireContext(),
            "index", "liveDesc", areaId, eventId,
            referPageName = referPageName
        )
    }


}
