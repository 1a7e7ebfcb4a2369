/*
 * Shows one category of moments materials as a paged list, fetching each page through
 * HomeAgentViewModel and feeding the results into the adapter. Load-more, sort events and a
 * CommonEvent of type 100021 set pageIndex and smartType before calling initNetWorkRequest. The
 * materialsLiveData observer then reads smartType to decide whether a response replaces the list
 * or appends to it. Tapping an item opens its jumpUrl with its details. An empty list shows a
 * button that leads to business empowerment when logged in, or to login otherwise.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeCircleMaterialEvent
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFCircleFriendsMaterialListBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeISelectCircleFriendsMaterialBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeCircleFriendsMaterialListItemAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeAgentViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.DataState
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.ext.loginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 新首页列表数据加载调用
 */
class HomeCircleFriendsMaterialListFragment : BaseFragment(R.layout.home_f_circle_friends_material_list) {

    val dataBinding: HomeFCircleFriendsMaterialListBinding by binding()
    val model: HomeAgentViewModel by viewModel()

    /**
     * Load-more adds one to this, and both event-driven reloads set it back to 1.
     */
    private var pageIndex = 1 // 默认为第一页

    /**
     * Shared between the code that starts a request and the observer: 0 makes the next response
     * replace the list, 1 makes it append. A response never resets it, so it keeps its last value
     * until a trigger sets it again.
     */
    private var smartType: Int = 0  // 默认为 下拉刷新 1 为加载

    /**
     * Only a HomeCircleMaterialEvent changes this, and every later request sends it.
     */
    private var sortType: Int = 0 // 排序

    /**
     * Read from the "type" argument on first use, and 0 when there are no arguments or no such
     * key.
     */
    private val categoryType: Int by lazy {
        arguments?.getInt("type", 0) ?: 0
    }

    private val adapter by lazy {
        HomeCircleFriendsMaterialListItemAdapter()
    }

    companion object {
        /**
         * The bundle should carry the "type" int that categoryType reads.
         */
        fun newInstance(bundle: Bundle) = HomeCircleFriendsMaterialListFragment().apply {
            arguments = bundle
        }
    }

    override fun initData() {
        // Pull-to-refresh is turned off, so the refresh layout serves load-more and the finish
        // calls made from the observer.
        dataBinding.refreshLayout.setEnableRefresh(false)
        dataBinding.recyclerList.run {
            layoutManager = LinearLayoutManager(requireActivity())
            // Stable ids are set on the adapter before it is attached to the list.
            this@HomeCircleFriendsMaterialListFragment.adapter.setHasStableIds(true)
            // Zero change duration and no change animations mean updated rows are redrawn in place
            // without a cross-fade.
            itemAnimator?.changeDuration = 0
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@HomeCircleFriendsMaterialListFragment.adapter
            addItemDecoration(SpacesItemDirectionDecoration(bottomSpace = 8f))
        }
    }

    /**
     * 设置空数据
     */
    private fun setEmptyDataLayout() {
        // A new empty view is inflated on each call and replaces the previous one. Repeated taps
        // on its button are debounced.
        val emptyViewBinding = HomeISelectCircleFriendsMaterialBinding.inflate(LayoutInflater.from(requireActivity()))
        ClickUtils.applyGlobalDebouncing(emptyViewBinding.acbChoose) {
            // A missing login provider counts as logged out.
            val isLogin = loginProvider?.isLogin() ?: false
            if (isLogin) {
                val bundle = Bundle().apply {
                    putString("key_label", "MomentsTypeFragment")
                }
                openArouterPath(path = "/Mine/BusinessEmpowermentActivity", bundle = bundle)
            } else {
                openArouterPath(path = "/login/LoginActvity")
            }
        }
        adapter.setEmptyView(emptyViewBinding.root)
    }

    override fun initListener() {
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // initNetWorkRequest returns early without a user id, so the spinner is closed here
            // and pageIndex is left unchanged.
            if (loginProvider?.userInfo?.uId == null) {
                dataBinding.refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            smartType = 1
            // With page 1 shown, a load-more asks for page 2 in append mode.
            pageIndex++
            initNetWorkRequest()
        }

        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            val item = clickedAdapter.data[position] as MomentsBean?
            item?.let {
                val bundle = Bundle().apply {
                    putInt("parentCategoryId", it.parentCategoryId)
                    putInt("materialId", it.id)
                    putString("converUrl", it.coverUrl)
                    putString("title", it.materialTitle)
                    putString("summary", it.summary)
                }
                openArouterWebPath(it.jumpUrl, bundle = bundle)
            }
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    override fun initBindObserver() {
        model.materialsLiveData.observe(getOwner()) { it: BaseResp<*>? ->
            when (smartType) {
                0 -> {
                    dataBinding.refreshLayout.finishRefresh()
                    // A new first page may have more pages again after an earlier end was reached.
                    dataBinding.refreshLayout.setNoMoreData(false)
                    // The list is replaced, or cleared when the data is null, and then a
                    // CommonEvent of type 0 is posted app-wide.
                    adapter.setNewInstance(it?.data as MutableList<MomentsBean>?)

                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                        .postEvent(CommonEvent::class.java.name, CommonEvent(type = 0), 0L)
                }
                1 -> {
                    it?.data?.apply {
                        // Appends only when the response has data, and the load-more spinner is
                        // closed either way.
                        adapter.addData(this as List<MomentsBean>)
                    }
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
            // This checks the size of the page just loaded, so any page shorter than 10 stops
            // load-more. The loading state that comes first carries no page and is skipped.
            val loadedSize = (it?.data as? List<*>)?.size ?: 0
            // For example, a second page of 7 items ends load-more, while a page of 10 leaves it
            // open.
            if (it?.dataState != DataState.STATE_LOADING && loadedSize < 10) {
                dataBinding.refreshLayout.finishRefreshWithNoMoreData()
            }
            // This runs after every response, including the loading state, so an empty adapter
            // gets a fresh empty view each time.
            if (adapter.data.isEmpty()) {
                setEmptyDataLayout()
            }
        }

        // This is delivered on the main thread while the fragment is at least STARTED. It stores
        // the new sort and reloads from page 1 in replace mode.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            HomeCircleMaterialEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: HomeCircleMaterialEvent ->
            sortType = event.sortType
            pageIndex = 1
            smartType = 0
            initNetWorkRequest()
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            CommonEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: CommonEvent ->
            if (event.type == 100021) {
                // Only type 100021 triggers a reload, again from page 1 in replace mode. Other
                // CommonEvent types, such as the type 0 posted above, are ignored.
                pageIndex = 1
                smartType = 0
                initNetWorkRequest()
            }

        }


    }

    override fun initNetWorkRequest() {
        // Sends the current category, sort and page. When there is no user id, the elvis return
        // skips the request, so no response arrives to finish a pending refresh or load-more.
        model.getAgentMaterialsList(
                categoryType,
                sortType,
                uId = loginProvider?.userInfo?.uId ?: return,
                pageIndex = pageIndex)

    }


}
