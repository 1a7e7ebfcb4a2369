/*
 * Shows a paged, pull-to-refresh list of class coupons, loaded through BusinessViewModel and drawn
 * by MineClassDiscountCouponAdapter. Refresh and load-more both call getCouponCourse with the list
 * type and pageIndex. One observer on mineClassCouponListBeanLiveData handles every reply and
 * reads smartType to decide whether to replace or append rows. Each request sets smartType before
 * it is sent, and the observer advances pageIndex after each page it receives. For type 0, a
 * header with the total count is added, and tapping an item's status view posts a position event
 * and closes the activity.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFClassListBinding
import com.velbeto.dongbaohui.minemodule.databinding.MineVClassDiscountCouponHeaderBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.MineClassDiscountCouponAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCoupon
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.finishActivity
import com.velbeto.dongbaohui.mylibrary.event.MineClassPositionEvent
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineClassDiscountCouponFragment : BaseFragment(R.layout.mine_f_class_list) {
    // 0: refresh, 1: load more
    private var smartType: Int = 0
    private val binding: MineFClassListBinding by binding()
    val model: BusinessViewModel by viewModel()
    /**
     * Next page to request. It is reset to 1 by refreshRequest and incremented once per
     * onDataChange, so after the first page arrives a load-more asks for page 2.
     */
    private var pageIndex = 1
    private val mineClassDiscountCouponAdapter by lazy {
        MineClassDiscountCouponAdapter()
    }
    /**
     * Lazily read from the fragment arguments on first use; it falls back to 0 when arguments are
     * absent or lack the "type" key.
     */
    private val type by lazy {
        arguments?.getInt("type") ?: 0
    }

    override fun initData() {
pageName = "MineCoupon"
        binding.commRv.layoutManager = LinearLayoutManager(context)
        binding.commRv.adapter = mineClassDiscountCouponAdapter
        mineClassDiscountCouponAdapter.setStatus(type)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Set before the request so the shared observer appends the reply instead of
                // replacing the list.
                smartType = 1
                model.getCouponCourse(type, pageIndex)
            }
        })
        // The child click listener below fires only for ids registered here.
        mineClassDiscountCouponAdapter.addChildClickViewIds(R.id.status_sv)
        mineClassDiscountCouponAdapter.setOnItemChildClickListener { _, _, i ->
            if (type == 0) {
                // Posted through the application-scoped bus with no delay, so the event outlives
                // this activity, which is finished right after.
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(MineClassPositionEvent::class.java.name, MineClassPositionEvent(0), 0L)
                finishActivity()
                trackClick(
                    "itemList",
                    "mine-courseCoupon-ItemList-click",
                    mineClassDiscountCouponAdapter.data[i].id.toString()
                )
            }
        }
    }

    override fun initBindObserver() {
        model.mineClassCouponListBeanLiveData.observe(this,
            object : IStateObserver<BasePagingResp<MutableList<MineClassCoupon>>>() {
                override fun onDataChange(data: BasePagingResp<MutableList<MineClassCoupon>>?) {
                    super.onDataChange(data)
                    // Refresh path: it stops the refresh spinner and swaps in the new page,
                    // whereas load-more only appends.
                    if (smartType == 0) {
                        binding.refreshLayout.finishRefresh()
                        // The old header is removed first so that repeated refreshes never stack a
                        // second count header.
                        if (mineClassDiscountCouponAdapter.headerLayoutCount > 0) {
                            mineClassDiscountCouponAdapter.removeAllHeaderView()
                        }
                        mineClassDiscountCouponAdapter.setNewInstance(data?.data)
                        // When totalCount is 0 no header is added; a null reply goes to the else
                        // branch but adds nothing, because the list is then empty.
                        if (data != null && data.totalCount == 0) {

                        } else {
                            if (type == 0 && mineClassDiscountCouponAdapter.data.isNotEmpty()) {
                                val binding =
                                    MineVClassDiscountCouponHeaderBinding.inflate(LayoutInflater.from(activity))
                                binding.topTipsTv.text =
                                    String.format(
                                        getString(R.string.mine_coupon_count_people),
                                        data?.totalCount
                                    )
                                mineClassDiscountCouponAdapter.addHeaderView(binding.topTipsTv)
                            }
                        }
                    } else if (smartType == 1) {
                        binding.refreshLayout.finishLoadMore()
                        data?.data?.let {
                            mineClassDiscountCouponAdapter.addData(it)
                        }
                    }
                    // A null reply gives null == 0, which is false, so the footer is not switched
                    // to no-more-data in that case.
                    val notePageIsLastPage = data?.hasNextPage == 0
                    if (notePageIsLastPage) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // This runs after both paths, so a refresh or append that leaves no rows shows
                    // the empty state.
                    if (mineClassDiscountCouponAdapter.data.isEmpty()) {
                        showError(
                            "DATA_EMPTY",
                            mineClassDiscountCouponAdapter
                        )
                    }
                    // Also runs on refresh: refreshRequest sets 1, and this moves it to 2 for the
                    // next load-more.
                    pageIndex++
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    // Both indicators are stopped whichever mode is active; pageIndex is not
                    // advanced here.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Only a refresh clears the rows and header; on load-more the rows already
                    // shown stay in place.
                    if (smartType == 0) {
                        binding.refreshLayout.finishRefresh()
                        if (mineClassDiscountCouponAdapter.headerLayoutCount > 0) {
                            mineClassDiscountCouponAdapter.removeAllHeaderView()
                        }
                        mineClassDiscountCouponAdapter.setNewInstance(arrayListOf())
                    }
                    showError("DATA_EMPTY", mineClassDiscountCouponAdapter)
                }

                override fun onDataError(data: BaseResp<BasePagingResp<MutableList<MineClassCoupon>>>) {
                    super.onDataError(data)
                    // pageIndex is left unchanged, so the next load-more asks for the same page
                    // again.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    showError(
                        "SERVICE_ERROR",
                        mineClassDiscountCouponAdapter
                    )
                }
            })
    }

    private fun refreshRequest() {
        // Mode and page are reset before the call so the reply is treated as a fresh first page.
        smartType = 0
        pageIndex = 1
        model.getCouponCourse(type, pageIndex)
    }

    /**
     * The first load takes the same path as a pull-to-refresh.
     */
    override fun initNetWorkRequest() {
        refreshRequest()
    }


    /**
     * customArgs is a one-key JSON object with resourceId as its string value.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        TrackEvent.postCommClick(
            requireContext(),
            productId = "mine",
            pageId = "courseCoupon",
            areaId = areaId,
            eventId = eventId,
            customArgs = """{"resourceId":"$resourceId"}""",
            referPageName = referPageName
        )
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    companion object {
        /**
         * The bundle should carry the int "type" read by the lazy property above; without it, type
         * is 0.
         */
        fun newInstance(bundle: Bundle): MineClassDiscountCouponFragment {
            val fragment = MineClassDiscountCouponFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
