/*
 * Shows a paged list of what the user follows: users, communities or topics, chosen by the "type"
 * argument. Pull-to-refresh, login changes and showing the fragment reset to page 1, and load-more
 * advances the page. Each of these sets smartType and pageIndex before calling requestData, which
 * asks MyListViewModel for that page. Results come back through userFollowLiveData, where
 * smartType decides whether rows are replaced or appended. A follow-button tap saves the row
 * position and its old state, and the followStatusLiveData observer reads them later to flip that
 * row.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFAttentionBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.MineAttentionAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.MyListViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountFollowBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.MultiItemDividerDecoration
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MineAttentionFragment : BaseFragment(R.layout.mine_f_attention) {

    /**
     * Resolved through Koin on first access, which happens once initListener or initBindObserver
     * touches it.
     */
    val model: MyListViewModel by lazy { getViewModel<MyListViewModel>() }
    private val binding: MineFAttentionBinding by binding()

    /**
     * Page numbers start at 1. Refresh resets to 1, load-more adds one, and a failed or empty
     * load-more subtracts it again.
     */
    private var pageIndex: Int = 1

    /**
     * 0 means the next result replaces the list and 1 means it is appended. The observers read it
     * when the response arrives, so it must be set before requestData.
     */
    @CommonContant.SmartType
    var smartType: Int = 0
    /**
     * Holds the last tapped follow button's row and its isSelected value from before the request;
     * followStatusLiveData's observer uses both later. A new tap overwrites the previous pair.
     */
    private var followPosition = 0
    private var followStatus = false

    val adapter: MineAttentionAdapter by lazy { MineAttentionAdapter() }
    /**
     * Nullable because it is built in initData. Mode 0 is used while the list shows the empty or
     * error state, and mode 1 once it has rows.
     */
    private var divider: MultiItemDividerDecoration? = null

    //我关注的
    private val type: Int by lazy { arguments?.getInt("type") ?: 0 }

    override fun initData() {

        // 页面名称
        initPageName(type)

        // 列表初始化
        binding.recyclerView.adapter = adapter
        // Half-line divider drawn between vertical rows.
        divider = MultiItemDividerDecoration(
            requireContext(), LinearLayoutManager.VERTICAL,
            ContextCompat.getDrawable(requireContext(), R.drawable.base_divider_line_half)
        )
        binding.recyclerView.addItemDecoration(divider!!)
    }

    override fun initListener() {

        // Refresh always starts over from page 1 in replace mode.
        binding.srlLayout.setOnRefreshListener {
            smartType = 0
            pageIndex = 1
            requestData()
        }

        // Load-more requests the next page in append mode.
        binding.srlLayout.setOnLoadMoreListener {
            smartType = 1
            pageIndex++
            requestData()
        }

        adapter.addChildClickViewIds(R.id.btn_attention)
        adapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)

            when (view.id) {
                R.id.btn_attention -> {
                    // isSelected true means the row is already followed, so the tap unfollows;
                    // false means it follows.
                    followPosition = position
                    followStatus = item.isSelected
                    if (!followStatus) {
                        model.loginFollow(item.uid)
                    } else {
                        model.loginUnFollow(item.uid)
                    }
                }
            }

        })

        // The target depends on the list type. Communities pass socialId, topics pass id, and
        // users open the row's jumpUrl as a web page; each route also reports a click with the
        // matching id.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            //type 0-用户  1-社群  2-话题
            when (type) {
                1 -> {
                    trackClick("tab", EventId.MINE_MINE_ATTENTION_ITEMLIST_CLICK, item.socialId)
                    openArouterPath("/CommunityModule/CommunityDetailActivity", Bundle().apply {
                        putString("communityId", item.socialId)
                        putString("key_refer_page_name", pageName)
                    })
                }
                2 -> {
                    trackClick("tab", EventId.MINE_MINE_ATTENTION_ITEMLIST_CLICK, item.id)
                    openArouterPath("/CommunityModule/CommunityTopicDetailActivity", Bundle().apply {
                        putString("communityId", item.id)
                        putString("key_refer_page_name", pageName)
                    })
                }
                0 -> {
                    trackClick("tab", EventId.MINE_MINE_ATTENTION_ITEMLIST_CLICK, item.id)
                    openArouterWebPath(item.jumpUrl, pageName = pageName)
                }
            }
        }

    }

    override fun initBindObserver() {

        //登录状态改变
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<LoginStatusChangeEvent>(
                this, LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
            ) {
                // After login state changes, the list is reloaded from page 1 in replace mode.
                smartType = 0
                pageIndex = 1
                requestData()
            }

        //请求关注列表
        model.userFollowLiveData.observe(this, object : IStateObserver<AccountFollowBean>() {
            override fun onDataChange(data: AccountFollowBean?) {
                super.onDataChange(data)

                // On refresh of the user list, every returned row is marked isSelected so its
                // button shows the followed state.
                when (smartType) {
                    0 -> {
                        if (type == 0)
                            data?.data?.forEach { it.isSelected = true }
                        adapter.setNewInstance(data?.data)
                        binding.srlLayout.finishRefresh()
                    }
                    1 -> {
                        data?.data?.let { adapter.addData(it) }
                        binding.srlLayout.finishLoadMore()
                    }
                }
                // Checked after the merge, so an appended page that adds nothing to a non-empty
                // list keeps the rows on screen.
                if (adapter.data.isNullOrEmpty()) {
                    showError("DATA_EMPTY", adapter)
                    divider?.setDividerMode(0)
                } else {
                    divider?.setDividerMode(1)
                }

                // Load-more stops when the page reaches the total or comes back short. For
                // example, pageIndex 3 of totalPage 3 stops it, and so do 12 rows against a
                // pageSize of 20.
                if (data?.data == null || data.pageIndex >= data.totalPage || data.data.size < data.pageSize) {
                    binding.srlLayout.finishLoadMoreWithNoMoreData()
                }


            }

            // Undoing the increment keeps paging in step. Page 2 loaded, load-more asks for 3 and
            // gets nothing, so pageIndex returns to 2 and the next pull asks for 3 again.
            override fun onDataEmpty() {
                super.onDataEmpty()
                binding.srlLayout.finishRefresh()
                if (smartType == 1) {
                    pageIndex--
                    binding.srlLayout.finishLoadMore()
                }
                showError("DATA_EMPTY", adapter)
                divider?.setDividerMode(0)
            }

            // Same rollback as the empty case, but the list shows the network error state instead.
            override fun onNetworkError() {
                super.onNetworkError()
                binding.srlLayout.finishRefresh()
                if (smartType == 1) {
                    pageIndex--
                    binding.srlLayout.finishLoadMore()
                }
                showError("NETWORK_ERROR", adapter)
                divider?.setDividerMode(0)
            }
        })

        //关注状态(关注/取消关注)
        model.followStatusLiveData.observe(this, object : IStateObserver<Boolean>() {
            // Shows the response's errorMsg as a toast for every follow or unfollow reply,
            // whatever the outcome.
            override fun onChanged(t: BaseResp<Boolean>) {
                super.onChanged(t)
                ToastUtils.showLong(t.errorMsg)
            }

            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                // Only the user list flips the button in place, setting the saved row to the
                // opposite of its state before the tap.
                if (type == 0) {
                    adapter.data[followPosition].also {
                        it.isSelected = !followStatus
                    }
                    adapter.notifyItemChanged(followPosition)
                }
            }
        })
    }

    override fun initNetWorkRequest() {
        requestData()
    }

    /**
     * Maps the list type to the second request argument and sets pageName. Type 0 sends 1, type 1
     * sends 2, and any other value sends 3.
     */
    private fun requestData() {
        when (type) {
            0 -> {
                pageName = "MyFollowUser"
                model.updateAccountFollowed(pageIndex, 1)
            }
            1 -> {
                pageName = "MyFollowCommunity"
                model.updateAccountFollowed(pageIndex, 2)
            }
            else -> {
                pageName = "MyFollowTopic"
                model.updateAccountFollowed(pageIndex, 3)
            }
        }
    }

    /**
     * Values other than 0, 1 or 2 leave pageName unchanged until requestData sets it to
     * "MyFollowTopic".
     */
    private fun initPageName(type: Int) {
        when (type) {
            1 -> {
                pageName = "MyFollowCommunity"
            }
            2 -> {
                pageName = "MyFollowTopic"
            }
            0 -> {
                pageName = "MyFollowUser"
            }
        }
    }

    /**
     * Each time the fragment becomes visible it reports a page view and reloads page 1, discarding
     * any pages already appended.
     */
    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        if (show) {
            TrackEvent.postCommPv(
                requireActivity(), "mine",
                PageId.MINE_ATTENTION, "mineAttention", EventId.MINE_MINE_ATTENTION_PAGE_PV,
                null, referPageName
            )
            smartType = 0
            pageIndex = 1
            requestData()
        }
    }

    /**
     * Empty override; the body adds no teardown of its own.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    /**
     * Sends the resource id as a one-field JSON string, for example "{"resourceId":"42"}", built
     * by string formatting.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        TrackEvent.postCommClick(
            requireContext(), "mine", PageId.MINE_ATTENTION,
            areaId, eventId, String.format("{\"resourceId\":\"%s\"}", resourceId), referPageName
        )
    }

    companion object {
        //type:0-我关注的用户  1-我关注的社群  2-我关注的话题
        fun newInstance(bundle: Bundle): MineAttentionFragment {
            // The bundle should carry the int "type" (0 users, 1 communities, 2 topics); without
            // it the fragment falls back to 0.
            val fragment = MineAttentionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
