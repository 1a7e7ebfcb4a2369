/*
 * Shows one paged card list for a community, picking one of four view-model requests by the "type"
 * argument. The base class's refresh and load-more callbacks, plus the initial request, all run
 * through requestPageIndexData. Results come back through communityTypeCommonListLiveData, whose
 * observer fills or extends cardAdapter or sets a placeholder view. A scroll listener and
 * showFragment both post HotCommunityScrollStatusEvent with the shared status flag, so listeners
 * learn whether this list is scrolled past one screen and is visible.
 */
package com.velbeto.dongbaohui.communitymodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.databinding.CommunityFTypeListBinding
import com.velbeto.dongbaohui.communitymodule.viewmodel.CommunityDetailViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.base.BaseCardSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.event.HotCommunityScrollStatusEvent
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommunityTypeListFragment : BaseCardSmartRefreshFragment(R.layout.community_f_type_list) {
    private val binding: CommunityFTypeListBinding by binding()
    private val model: CommunityDetailViewModel by viewModel()
    /**
     * A missing bundle or key yields "" here and 0 for type, so an argument-less fragment requests
     * the type-0 list with an empty id.
     */
    private val communityId: String by lazy { this.arguments?.getString("communityId") ?: "" }
    private val type : Int by lazy { this.arguments?.getInt("type") ?: 0 }
    /**
     * Written only by the scroll listener and read by showFragment, so a re-shown fragment reports
     * its last known scroll state.
     */
    private var status = false  //列表是否已向上滑动超过一屏

    override fun onResume() {
        super.onResume()
        refuresh()
    }

    fun refuresh(){
        // Auto-refresh runs only when nothing is loaded, so returning to a filled list keeps its
        // items and scroll position.
        if (cardAdapter.data.size <= 0){
            binding.refreshLayout.autoRefresh()
        }

    }

    /**
     * Stays 0 until initData runs, and it is the threshold the scroll listener compares against.
     */
    private var screenHeight = 0

    override fun initData() {
        // Visible list height after removing the status bar and two fixed bars: with a 2000px
        // screen, an 80px status bar and density 3, the result is 2000 - 80 - 168 - 129 = 1623px.
        screenHeight = ScreenUtils.getAppScreenHeight() - StatusBarUtils.getStatusBarHeight() - SizeUtils.dp2px(56f) - SizeUtils.dp2px(43f)
        pageName = "CommunityDetails"
        binding.rvList.addItemDecoration(SpacesItemDirectionDecoration(0f, 0f, 12f))
        binding.rvList.adapter = cardAdapter
        binding.rvList.removeAnim()
        // Shows the empty placeholder before the first response arrives.
        if(cardAdapter.data.isEmpty()){
            showAdapterError("DATA_EMPTY")
        }
    }

    override fun initListener() {
        super.initListener()
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running vertical offset of the list, built up from each dy.
            var scrollY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView reports dy 0 after a layout pass, such as new data or
                // scrollToPosition. That call resyncs the running offset with the list's actual
                // scroll position.
                if (dy == 0){
                    scrollY = recyclerView.computeVerticalScrollOffset()
                }
                // With scrollY at 1600 and dy at 30, the offset becomes 1630, which is above 1623,
                // so status turns true.
                scrollY += dy
                status = scrollY > screenHeight
                // Posted on every scroll callback, not only when status flips, and always with the
                // visible flag true.
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(HotCommunityScrollStatusEvent::class.java.name, HotCommunityScrollStatusEvent(status,type,true), 0L)
            }
        })

    }

    fun updateRvListScrollToPosition(){
        binding.rvList.scrollToPosition(0)
        binding.rvList.scrollY = 0
    }

    override fun initBindObserver() {
        super.initBindObserver()
        model.communityTypeCommonListLiveData.observe(this, object : IStateObserver<BasePagingResp<MutableList<CardBean>>>(){
            override fun onDataChange(data: BasePagingResp<MutableList<CardBean>>?) {
                super.onDataChange(data)
                // smartType is inherited: 0 replaces the adapter contents and 1 appends the new
                // page; any other value leaves the adapter unchanged.
                when(smartType){
                    0 ->{
                        cardAdapter.setNewInstance(data?.data)
                    }
                    1 -> {
                        data?.data?.let {
                            cardAdapter.addData(it)
                        }
                    }

                }
                // Covers a first page that comes back with an empty list, which would otherwise
                // leave an empty adapter without a placeholder.
                if(cardAdapter.data.isEmpty()){
                    showAdapterError("DATA_EMPTY")
                }
            }

            override fun onChanged(t: BaseResp<BasePagingResp<MutableList<CardBean>>>) {
                super.onChanged(t)
                // Forwards every response's paging data to refreshLiveData, whatever the outcome
                // handled by the other callbacks.
                refreshLiveData.postValue(SmartRefreshBean(t.data))
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // The guard keeps loaded items when a later page comes back empty.
                if (cardAdapter.data.isEmpty()){

                    showAdapterError("DATA_EMPTY")
                }
            }

            override fun onNetworkError() {
                super.onNetworkError()
                showAdapterError("NETWORK_ERROR")
            }

            override fun onDataError(data: BaseResp<BasePagingResp<MutableList<CardBean>>>) {
                super.onDataError(data)
                showAdapterError("SERVICE_ERROR")
            }
        })
    }

    override fun initNetWorkRequest() {
        super.initNetWorkRequest()
        // Paging starts at index 1.
        requestPageIndexData(pageIndex = 1)

    }

    /**
     * The smartType parameter is not used here. The observer reads the inherited smartType field
     * to choose between replacing and appending.
     */
    override fun loadMore(smartType: Int, pageIndex: Int) {
        requestPageIndexData(pageIndex)
    }

    override fun refresh(smartType: Int, pageIndex: Int) {
        requestPageIndexData(pageIndex)
    }

    private fun requestPageIndexData(pageIndex: Int){
        // A type outside 0 to 3 sends no request, so no response reaches the observer.
        when(type){
            0 -> model.getCommunityResourceHotList(communityId,pageIndex)
            1 -> model.getCommunityResourcePublishList(communityId,pageIndex)
            2 -> model.getCommunityResourceReplyList(communityId,pageIndex)
            3 -> model.getCommunityHotAnswerList(communityId,pageIndex)
        }
    }



    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    /**
     * Each key maps to a placeholder layout, and an unknown key falls back to the network-error
     * layout.
     */
    private fun showAdapterError(type: String){
        val errorView: View
        when(type){
            "NETWORK_ERROR" -> {
                errorView = LayoutInflater.from(requireContext()).inflate(R.layout.lib_layout_error, null, false)
                setErrorBackGround(true,errorView)
            }
            "SERVICE_ERROR" -> {
                errorView = LayoutInflater.from(requireContext()).inflate(R.layout.lib_layout_service_error, null, false)
                setErrorBackGround(true,errorView)
            }
            "DATA_EMPTY" -> {
                errorView = LayoutInflater.from(requireContext()).inflate(R.layout.lib_layout_empty, null, false)
                setErrorBackGround(false,errorView)
            }
            else -> {
                errorView = LayoutInflater.from(requireContext()).inflate(R.layout.lib_layout_error, null, false)
                setErrorBackGround(true,errorView)
            }
        }

        cardAdapter.setEmptyView(errorView)
    }

    /**
     * The id looked up must exist in the inflated layout. Error layouts are expected to hold
     * ll_error and the empty layout ll_empty, or the background assignment fails on a null view.
     */
    private fun setErrorBackGround(isError : Boolean ,errorView :View){
        if (isError){
            val ll_error = errorView.findViewById<LinearLayoutCompat>(R.id.ll_error)
            ll_error.background = ContextCompat.getDrawable(requireActivity(), R.color.base_f8f8f8)
        }else{
            val ll_empty = errorView.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            ll_empty.background = ContextCompat.getDrawable(requireActivity(), R.color.base_f8f8f8)
        }
    }

    /**
     * 单个FG是显示还是隐藏 true = 显示  false = 隐藏
     */
    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        // Sends the current status together with visibility, so a listener can switch to this
        // list's scroll state when it is shown.
        if (show){
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(HotCommunityScrollStatusEvent::class.java.name, HotCommunityScrollStatusEvent(status,type,true), 0L)
        }else{
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(HotCommunityScrollStatusEvent::class.java.name, HotCommunityScrollStatusEvent(status,type,false), 0L)
        }
    }

    companion object {
        /**
         * The bundle is expected to carry "communityId" as a String and "type" as an Int, which
         * the lazy fields read on first use.
         */
        fun newInstance(bundle: Bundle) =
            CommunityTypeListFragment().apply {
                arguments = bundle
            }
    }
}
