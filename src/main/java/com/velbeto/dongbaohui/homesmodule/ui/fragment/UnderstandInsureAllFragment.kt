/*
 * Shows a paged list of cards inside a pull-to-refresh layout, fetching pages from
 * UnderstandInsureViewModel and rendering them with CardAdapter. The refresh and load-more
 * listeners set smartType and pageIndex before asking the view model for a page. The observer
 * reads the same smartType to decide whether to replace or append the results, so that state is
 * shared across the callbacks. Failures end the spinners and undo a load-more page step. Item
 * clicks post a tracking event and open the card's jump URL.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFUnderstandInsureAllBinding
import com.velbeto.dongbaohui.homesmodule.viewmodel.UnderstandInsureViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.ext.getTrackProvider
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UnderstandInsureAllFragment : BaseFragment(R.layout.home_f_understand_insure_all) {

    companion object {
        fun newInstance() = UnderstandInsureAllFragment()
    }

    /**
     * Created on first access, which happens in the listeners, the observer setup or the first
     * request.
     */
    private val model by lazy { getViewModel<UnderstandInsureViewModel>() }

    private val binding: HomeFUnderstandInsureAllBinding by binding()

    // 0: refresh, 1: load more
    @CommonContant.SmartType
    var smartType = 0

    /**
     * Starts at 1. Refresh resets it to 1, load more pre-increments it, and a failed load more
     * decrements it so the next attempt asks for the same page again.
     */
    private var pageIndex = 1
    private val contentAdapter by lazy { CardAdapter() }
    /**
     * Never reassigned in this class, so every click-tracking call passes 0.
     */
    private var trackType = 0

    override fun initData() {
        binding.rvContent.apply {
            // Adds 12dp below each card; the 12dp top padding set below gives the first card the
            // same gap above it.
            addItemDecoration(
                SpacesItemDecoration(
                    0,
                    0,
                    0,
                    SizeUtils.dp2px(12f)
                )
            )
            setPadding(0, SizeUtils.dp2px(12f), 0, 0)
            adapter = contentAdapter
        }
    }

    override fun initListener() {
        binding.apply {
            srlLayout.setOnRefreshListener {
                smartType = 0
                pageIndex = 1
                model.getUnderstandInsureAllList(0, pageIndex)
            }
            srlLayout.setOnLoadMoreListener {
                smartType = 1
                // For example, after page 1 this requests page 2 and stores 2; if that call fails,
                // finishOnError sets it back to 1.
                model.getUnderstandInsureAllList(0, ++pageIndex)
            }
            contentAdapter.setOnItemClickListener { _, _, position ->
                val cardBean = contentAdapter.getItem(position)
                // Tracking is posted only when the card has both a resourceCardVO and a
                // resourceId, but jumpPage runs on every click.
                var jumpUrl = ""
                cardBean.resourceCardVO?.apply {
                    jumpUrl = cardBean.resourceCardVO?.jumpUrl ?: ""
                    cardBean.resourceCardVO?.apply {
                        resourceId?.apply {
                            getTrackProvider()?.postHomeArticleResourceClick(
                                requireContext(),
                                this,
                                trackType
                            )
                        }
                    }
                }
                H5JumplNativePageUtils.jumpPage(jumpUrl, pageName = pageName)
            }
        }
    }

    override fun initBindObserver() {
        model.understandInsureAllListLiveData.observe(viewLifecycleOwner,
            object : IStateObserver<BasePagingResp<List<CardBean>>>() {
                override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                    super.onDataChange(data)
                    // 1 appends the new page and 0 replaces the whole list; any other value
                    // updates neither the list nor the spinner.
                    when (smartType) {
                        1 -> {
                            binding.srlLayout.finishLoadMore()
                            data?.data?.apply {
                                contentAdapter.addData(this)
                            }
                        }
                        0 -> {
                            binding.srlLayout.finishRefresh()
                            // A null payload here clears the list, which then triggers the empty
                            // check below.
                            contentAdapter.setNewInstance(data?.data)
                        }
                    }

                    // Checked after the update, so an append that brings no items leaves earlier
                    // rows on screen and shows no empty state.
                    if (contentAdapter.data.isEmpty())
                        showError("DATA_EMPTY", contentAdapter)
                }

                override fun onNetworkError() {
                    super.onNetworkError()
                    showError("NETWORK_ERROR", contentAdapter)
                    finishOnError()
                }

                override fun onDataError(data: BaseResp<BasePagingResp<List<CardBean>>>) {
                    super.onDataError(data)
                    showError("SERVICE_ERROR", contentAdapter)
                    finishOnError()
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    showError("DATA_EMPTY", contentAdapter)
                    finishOnError()
                }
            })
    }

    /**
     * finishRefresh is called whatever smartType is, but finishLoadMore and the page rollback run
     * only for load more.
     */
    private fun finishOnError() {
        binding.srlLayout.finishRefresh()
        if (smartType == 1) {
            binding.srlLayout.finishLoadMore()
            pageIndex--
        }
    }

    /**
     * The first load uses pageIndex 1, and smartType is still 0, so the result replaces the
     * adapter contents.
     */
    override fun initNetWorkRequest() {
        model.getUnderstandInsureAllList(0, pageIndex)
    }

    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        // Posts a page view each time the fragment becomes visible, not only the first time.
        if (show) {
            TrackEvent.postCommPv(
                requireActivity(),
                "index",
                PageId.EASILY_UNDERSTAND_INSURE,
                "page",
                EventId.INDEX_EASILY_UNDERSTAND_INSURE_PAGE_PV,
                referPageName = referPageName
            )
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
