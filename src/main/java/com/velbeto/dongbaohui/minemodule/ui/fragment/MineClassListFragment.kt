/*
 * Shows a paged list of courses fetched through BusinessViewModel, laid out as a two-column
 * staggered grid or a single-column list depending on the "type" argument. Pull-to-refresh,
 * load-more and event-bus notifications all call model.getCourses, and the single coursesLiveData
 * observer uses smartType to decide whether a response replaces or extends the adapter contents.
 * pageIndex and smartType are shared between the request side and that observer, so each request
 * sets smartType before calling getCourses. Clicks on a course open the detail route and post a
 * tracking event.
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
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFClassListBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.MineClassAllAdapter
import com.velbeto.dongbaohui.minemodule.ui.adapter.MineClassBuyAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.event.MineClassPaySuccessEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineClassListFragment : BaseFragment(R.layout.mine_f_class_list) {
    private val binding by binding<MineFClassListBinding>()
    val model by viewModel<BusinessViewModel>()
    /**
     * Next page to request. It is reset to 1 on refresh and incremented after every data response,
     * so a refresh loads page 1 and the following load-mores ask for page 2, then 3.
     */
    private var pageIndex = 1
    private val mineClassAllAdapter by lazy {
        MineClassAllAdapter()
    }
    private val mineClassBuyAdapter by lazy {
        MineClassBuyAdapter()
    }
    /**
     * Read once from the arguments and defaults to 0 when there is no bundle or key. A value of 0
     * selects the grid and the all-courses adapter, and any other value selects the list and the
     * bought-courses adapter. It is also passed to getCourses.
     */
    private val type by lazy {
        arguments?.getInt("type") ?: 0
    }
    /**
     * 0 marks the pending response as a refresh, which replaces the data, and 1 marks it as a
     * load-more, which appends it.
     */
    private var smartType = 0
    companion object{
        /**
         * The bundle becomes the arguments and should carry the "type" int read by the lazy type
         * property.
         */
        fun newInstance(bundle: Bundle): MineClassListFragment = MineClassListFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Only one of the two adapters is attached to the RecyclerView, chosen by type, and the
     * observer and error views use the same choice.
     */
    override fun initData() {
        pageName = "MineClassBuyList"
        if (type == 0){
            binding.commRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.commRv.adapter = mineClassAllAdapter
            binding.commRv.addItemDecoration(RecycleViewDivider(context, 0,R.drawable.base_item_decoration_11dp))
            binding.commRv.setPadding(SizeUtils.dp2px(20F), 0, SizeUtils.dp2px(9F), 0)
        }else{
            binding.commRv.layoutManager = LinearLayoutManager(context)
            binding.commRv.adapter = mineClassBuyAdapter
        }
    }

    override fun initListener() {
        // Any successful login reloads the first page. The observer runs only while the fragment
        // is at least STARTED, on the main dispatcher.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, LoginStatusChangeEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { it: LoginStatusChangeEvent ->
                if (it.loginSucc) initNetWorkRequest()
            }
        // Only type 1 reloads on a payment-success event.
        if (type == 1){
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .observeEvent(this, MineClassPaySuccessEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { it: MineClassPaySuccessEvent ->
                    if (it.paySuccess) initNetWorkRequest()
                }
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshRequest()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Logged-out users send no request. Finishing the load-more here stops the footer
                // spinner, which would otherwise wait for a response that never comes.
                if (getLoginProvider()?.isLogin() == true){
                    smartType = 1
                    model.getCourses(pageIndex,type)
                }else{
                    binding.refreshLayout.finishLoadMore()
                }
            }

        })
        mineClassAllAdapter.setOnItemClickListener { adapter, view, position ->
            Bundle().run {
                this.putInt("socialId",mineClassAllAdapter.data[position].courseId)
                openArouterPath(
                    "/Mine/ClassDetailActivity",
                    this,
                    pageName = pageName
                )
            }
            trackClick("allItemList",EventId.MINE_COURSE_ALLITEMLIST_CLICK,mineClassAllAdapter.data[position].courseId.toString())
        }
        mineClassBuyAdapter.setOnItemClickListener { adapter, view, position ->
            Bundle().run {
                this.putInt("socialId",mineClassBuyAdapter.data[position].courseId)
                openArouterPath(
                    "/Mine/ClassDetailActivity",
                    this,
                    pageName = pageName
                )
            }
            trackClick("buyItemList",EventId.MINE_COURSE_BUYITEMLIST_CLICK,mineClassBuyAdapter.data[position].courseId.toString())
        }
    }

    override fun initBindObserver() {
        model.coursesLiveData.observe(this,object : IStateObserver<BasePagingResp<MutableList<CourseBean>>>(){
            override fun onDataChange(data: BasePagingResp<MutableList<CourseBean>>?) {
                super.onDataChange(data)
                // smartType was set by the request that produced this response: 0 replaces the
                // list with the new page, and 1 appends it, skipping a null page.
                if (smartType == 0){
                    binding.refreshLayout.finishRefresh()
                    if (type == 0){
                        mineClassAllAdapter.setNewInstance(data?.data)
                    }else{
                        mineClassBuyAdapter.setNewInstance(data?.data)
                    }
                }else if (smartType == 1){
                    binding.refreshLayout.finishLoadMore()
                    data?.data?.let {
                        if (type == 0){
                            mineClassAllAdapter.addData(it)
                        }else{
                            mineClassBuyAdapter.addData(it)
                        }
                    }
                }
                // A hasNextPage of 0 turns off further load-more in the refresh layout.
                if (data?.hasNextPage == 0){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The empty state is judged on the adapter's whole content after merging, so an
                // empty appended page does not hide items already loaded.
                if (type == 0){
                    if (mineClassAllAdapter.data.isEmpty()) showError("DATA_EMPTY", mineClassAllAdapter)
                }else{
                    if (mineClassBuyAdapter.data.isEmpty()) showError("DATA_EMPTY", mineClassBuyAdapter)
                }
                // Runs after every data response, including a refresh, so after page 1 arrives the
                // index is 2 for the next load-more.
                pageIndex++
            }

            // Both finish calls are made because an empty result may answer either a refresh or a
            // load-more. pageIndex is not advanced here.
            override fun onDataEmpty() {
                super.onDataEmpty()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                showError("DATA_EMPTY", if (type == 0) mineClassAllAdapter else mineClassBuyAdapter)
            }

            // Like the empty case but shows the service error view. pageIndex stays put, so a
            // retry asks for the same page.
            override fun onDataError(data: BaseResp<BasePagingResp<MutableList<CourseBean>>>) {
                super.onDataError(data)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                showError("SERVICE_ERROR", if (type == 0) mineClassAllAdapter else mineClassBuyAdapter)
            }
        })
    }

    /**
     * When logged in, starts over from page 1. Otherwise it ends the refresh and shows a login
     * prompt in the active adapter.
     */
    private fun refreshRequest(){
        if (getLoginProvider()?.isLogin() == true){
            smartType = 0
            pageIndex = 1
            model.getCourses(pageIndex,type)
        }else{
            binding.refreshLayout.finishRefresh()
            showError(type = "LOGIN_ERROR", baseQuickAdapter = if (type == 0) mineClassAllAdapter else mineClassBuyAdapter, tips = getString(R.string.mine_unlogin_class_tips))
        }
    }
    /**
     * The initial load goes through the same login-checked refresh path.
     */
    override fun initNetWorkRequest() {
        refreshRequest()
    }

   /**
    * 商业化课程埋点点击事件
    * */
   private fun trackClick(areaId: String, eventId: String, resourceId: String) {
       // The course id is sent as a small JSON object string in customArgs; for example,
       // resourceId 42 gives {"resourceId":"42"}.
       TrackEvent.postCommClick(
           requireContext(),
           productId = "mine",
           pageId = PageId.COURSE,
           areaId = areaId,
           eventId = eventId,
           customArgs = String.format(
               "{\"resourceId\":\"%s\"}",
               resourceId
           ),
           referPageName = referPageName
       )
   }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
