/*
 * Shows a pull-to-refresh list of cards for one community, loading either a discussion list or a
 * hot-answer list from CommunityDetailViewModel depending on the "type" argument. Refresh and
 * load-more requests go through reqeustData. The view model's LiveData then delivers the page, and
 * the observer replaces or appends adapter data according to smartType, falling back to an empty
 * or error view. Scrolling is totalled into status. That value, together with type and a
 * visibility flag, is posted as HotTopicScrollStatusEvent on the application-scoped event bus on
 * each scroll and whenever showFragment runs.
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
import com.velbeto.dongbaohui.communitymodule.databinding.CommunityFTopicListBinding
import com.velbeto.dongbaohui.communitymodule.viewmodel.CommunityDetailViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.base.BaseCardSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.event.HotTopicScrollStatusEvent
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommunityTopicListFragment : BaseCardSmartRefreshFragment(R.layout.community_f_topic_list) {

    private val binding: CommunityFTopicListBinding by binding()

    //viewModel
    private val model by viewModel<CommunityDetailViewModel>()

    /**
     * Read lazily, once, from the arguments; a missing bundle or key yields an empty id, which is
     * passed to the view model unchanged.
     */
    private val communityId by lazy { arguments?.getString("communityId") ?: "" }

    /**
     * Selects the request in reqeustData: 4 loads topic discussions and 3 loads hot answers, while
     * the default 0 and any other value make no request, so the list stays empty.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }

    companion object {
        /**
         * communityId and type are only read from arguments, so the bundle should hold
         * "communityId" as a String and "type" as an Int.
         */
        fun newInstance(bundle: Bundle): CommunityTopicListFragment {
            val fragment = CommunityTopicListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, but refresh only reloads when the adapter holds no cards, so a
        // filled list keeps its data.
        refresh()
    }

    /**
     * 获取数据
     */
    fun refresh() {
        if (cardAdapter.data.size <= 0) {
            binding.refreshLayout.autoRefresh()
        }
    }


    /**
     * True once the running scroll total exceeds screenHeight; it is kept between events so
     * showFragment can post the last value again.
     */
    var status = false

    var screenHeight = 0

    override fun initData() {
        // Height left after the status bar and two fixed bars of 56dp and 43dp; for example, a
        // 2000px screen with an 80px status bar at density 3 gives 2000 - 80 - 168 - 129 = 1623px.
        screenHeight =
            ScreenUtils.getAppScreenHeight() - StatusBarUtils.getStatusBarHeight() - SizeUtils.dp2px(56f) - SizeUtils.dp2px(43f)

        pageName = "TopicDetails"
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setEnableRefresh(true)
        cardAdapter.apply {
            binding.rvList.addItemDecoration(SpacesItemDirectionDecoration(0f, 0f, 0f, 12f))
            binding.rvList.adapter = this
            binding.rvList.removeAnim()
            // The adapter is still empty at this point, so the empty view shows until the first
            // page arrives.
            if (cardAdapter.data.isEmpty()) {
                showAdapterError("DATA_EMPTY")
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of dy since the list was last reset at the top, used instead of asking
            // the layout manager for an offset.
            var scrollHeight = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled also fires with dy 0 (for example after a layout pass or a jump to
                // the top), so the running total restarts there when the list is back at the top
                // instead of keeping an offset that no longer matches the list.
                if (dy == 0 && !recyclerView.canScrollVertically(-1)) {
                    scrollHeight = 0
                }
                scrollHeight += dy
                // With screenHeight 1623, a total downward scroll of 1700px sets status true, and
                // scrolling back up below 1623 sets it false again.
                status = scrollHeight > screenHeight

                // Posted on every scroll callback, not only when status changes, and always with
                // the visibility flag true.
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(HotTopicScrollStatusEvent::class.java.name, HotTopicScrollStatusEvent(status, type, true), 0)
            }
        })
    }

    //列表滚动回顶部
    fun updateRvListScrollToPosition() {
        binding.rvList.scrollToPosition(0)
        // The jump to position 0 leads to an onScrolled call with dy 0 at the top, which resets
        // scrollHeight in the listener above.
        binding.rvList.scrollY = 0
    }


    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}

    override fun initBindObserver() {
        super.initBindObserver()

        model.communityTypeCommonListLiveData.observe(this, object : IStateObserver<BasePagingResp<MutableList<CardBean>>>() {

            override fun onDataChange(data: BasePagingResp<MutableList<CardBean>>?) {
                super.onDataChange(data)
                // smartType comes from the base class: 0 replaces the adapter list with the new
                // page, 1 appends it, and other values leave the adapter unchanged.
                when (smartType) {
                    0 -> {
                        cardAdapter.setNewInstance(data?.data)
                    }
                    1 -> {
                        data?.data?.let { cardAdapter.addData(it) }
                    }
                }
                // Checked after either branch, so an empty replace shows the empty view instead of
                // a blank list.
                if (cardAdapter.data.isEmpty()) showAdapterError("DATA_EMPTY")
            }

            override fun onChanged(t: BaseResp<BasePagingResp<MutableList<CardBean>>>) {
                super.onChanged(t)
                // Hands the response's paging data to refreshLiveData as a SmartRefreshBean,
                // separately from the adapter update above.
                refreshLiveData.postValue(SmartRefreshBean(t.data))
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // Only shown when nothing is loaded; an empty load-more page keeps the cards
                // already listed.
                if (cardAdapter.data.isEmpty()) showAdapterError("DATA_EMPTY")
            }

            override fun onNetworkError() {
                super.onNetworkError()
                // Network and service errors set the adapter's empty view whatever the current
                // data count.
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

        reqeustData(1)
    }


    override fun loadMore(smartType: Int, pageIndex: Int) {
        // Load-more and refresh both pass the page index straight through; the mode is not needed
        // here because the observer reads smartType when the data returns.
        reqeustData(pageIndex)

    }

    override fun refresh(smartType: Int, pageIndex: Int) {
        reqeustData(pageIndex)
    }

    /**
     * Issues at most one request per call; results arrive only through
     * communityTypeCommonListLiveData, observed in initBindObserver.
     */
    private fun reqeustData(pageIndex: Int) {
        when (type) {
            4 -> {
                model.getTopicDiscussList(communityId, pageIndex)
            }
            3 -> {
                model.getCommunityHotAnswerList(communityId, pageIndex)
            }
        }
    }


    private fun showAdapterError(data: String) {
        val errorView: View
        // "NETWORK_ERROR" has no branch of its own and falls through to the generic error layout.
        when (data) {
            "DATA_EMPTY" -> {
                errorView = LayoutInflater.from(context).inflate(R.layout.lib_layout_empty, null, false)
                setErrorBackGround(false, errorView)
            }
            "SERVICE_ERROR" -> {
                errorView = LayoutInflater.from(context).inflate(R.layout.lib_layout_service_error, null, false)
                setErrorBackGround(true, errorView)
            }
            else -> {
                errorView = LayoutInflater.from(context).inflate(R.layout.lib_layout_error, null, false)
                setErrorBackGround(true, errorView)
            }
        }
        cardAdapter.setEmptyView(errorView)
    }


    private fun setErrorBackGround(isError: Boolean, view: View) {
        // The empty layout's container has id ll_empty and the error layouts use ll_error; both
        // get the same color background.
        if (isError) {
            val ll_error = view.findViewById<LinearLayoutCompat>(R.id.ll_error)
            ll_error.background = ContextCompat.getDrawable(requireActivity(), com.velbeto.dongbaohui.communitymodule.R.color.base_f8f8f8)
        } else {
            val ll_error = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            ll_error.background = ContextCompat.getDrawable(requireActivity(), com.velbeto.dongbaohui.communitymodule.R.color.base_f8f8f8)
        }

    }

    /**
     * Posts the last status with a visibility flag equal to show, so listeners get both the scroll
     * state and whether this list is on screen.
     */
    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        if (show) {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(HotTopicScrollStatusEvent::class.java.name, HotTopicScrollStatusEvent(status, type, true), 0)
        } else {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(HotTopicScrollStatusEvent::class.java.name, HotTopicScrollStatusEvent(status, type, false), 0)
        }

    }


}
