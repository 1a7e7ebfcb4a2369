/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more, opens an order's
 * detail screen on tap, and posts page-view and click tracking events. A refresh, or the base
 * class's initNetWorkRequest hook, resets to page 1; load-more asks for the current pageIndex.
 * Both go through model.getCourseOrder, and the answer comes back through orderListBeanLiveData.
 * The observer reads smartType to decide whether to replace or append, closes the matching refresh
 * animation, shows the empty state and advances pageIndex. smartType and pageIndex are shared
 * between the listeners and the observer, so each request must set them before its response
 * arrives.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFOrderBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.MineOrderAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.MineOrderBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * "我的订单"
 */
class MineOrderFragment : BaseFragment(R.layout.mine_f_order) {
    val binding by binding<MineFOrderBinding>()
    val model: BusinessViewModel by viewModel()
    /**
     * Mode of the pending request: 0 means the response replaces the list (refresh), 1 means it is
     * appended (load more). The observer reads it when data arrives.
     */
    private var smartType = 0
    /**
     * Next page number to request. It is reset to 1 on refresh and bumped after each delivered
     * page, so after page 1 arrives, load-more asks for page 2.
     */
    private var pageIndex = 1
    private val mineOrderAdapter by lazy { MineOrderAdapter() }
    override fun initData() {
        // 设置页面名称
        pageName = "MineOrderList"
        binding.commRv.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mineOrderAdapter
        }

        // PV 统计
        TrackEvent.postCommPv(requireContext(), "mine", PageId.ORDER, "page", EventId.MINE_ORDER_PAGE_PV)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh reuses initNetWorkRequest, so it resets both smartType and pageIndex to
                // page 1.
                initNetWorkRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageIndex is not changed here; it already points at the next page because
                // onDataChange bumped it.
                smartType = 1
                model.getCourseOrder(pageIndex)
            }
        })
        mineOrderAdapter.setOnItemClickListener { _, _, position ->
            val bundles = Bundle()
            // position indexes the adapter's current data, and its orderNo goes to the detail
            // screen under the "orderNo" key.
            bundles.putString("orderNo", mineOrderAdapter.data[position].orderNo)
            openArouterPath(
                "/Mine/MineOrderDetailActivity",
                bundles,
                pageName = pageName
            )
            // 订单被点击埋点
            trackClick(
                "itemList", EventId.MINE_ORDER_ITEMLIST_CLICK,
                mineOrderAdapter.data[position].orderNo
            )
        }
    }

    override fun initBindObserver() {
        model.orderListBeanLiveData.observe(this, object :
            IStateObserver<BasePagingResp<MutableList<MineOrderBean>>>() {
            override fun onDataChange(data: BasePagingResp<MutableList<MineOrderBean>>?) {
                super.onDataChange(data)
                // Only the mode of the latest request decides replace or append, so overlapping
                // refresh and load-more responses are handled by whichever mode was set last.
                if (smartType == 0) {
                    binding.refreshLayout.finishRefresh()
                    // Replaces the whole list with this page and drops any earlier pages.
                    mineOrderAdapter.setNewInstance(data?.data)
                } else if (smartType == 1) {
                    binding.refreshLayout.finishLoadMore()
                    // A null page list appends nothing, but pageIndex still advances below.
                    data?.data?.let {
                        mineOrderAdapter.addData(it)
                    }
                }

                // This runs after either branch, so the empty view shows whenever the list ends up
                // empty.
                if (mineOrderAdapter.data.isEmpty()) {
                    val emptyMsg = getString(R.string.mine_order_empty)
                    showError("DATA_EMPTY", mineOrderAdapter, emptyMsg)
                }

                // Only an explicit 0 disables further loading. A null response gives null, not 0,
                // so load-more stays enabled.
                if (data?.hasNextPage == 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                // This runs on every delivered page, including an empty one. For example, a
                // refresh moves pageIndex from 1 to 2.
                pageIndex++
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // Both indicators are closed because this callback does not check which kind of
                // request was running. pageIndex is left unchanged.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                val emptyMsg = getString(R.string.mine_order_empty)
                showError("DATA_EMPTY", mineOrderAdapter, emptyMsg)
            }

            override fun onDataError(data: BaseResp<BasePagingResp<MutableList<MineOrderBean>>>) {
                super.onDataError(data)
                // pageIndex does not advance on error, so the next load-more requests the same
                // page again.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                showError("SERVICE_ERROR", mineOrderAdapter)
            }
        })
    }

    override fun initNetWorkRequest() {
        smartType = 0
        pageIndex = 1
        model.getCourseOrder(pageIndex)
    }

    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        // Builds a one-key JSON object string. For example, order "A1" gives {"resourceId":"A1"}.
        val property = String.format("{\"resourceId\":\"%s\"}", resourceId)
        TrackEvent.postCommClick(
            requireContext(),
            "mine",
            PageId.ORDER,
            areaId,
            eventId,
            property,
            referPageName
        )
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
