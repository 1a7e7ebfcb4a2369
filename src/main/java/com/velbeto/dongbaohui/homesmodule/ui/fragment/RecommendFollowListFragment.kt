/*
 * Shows a list of recommended users, loads it through FollowListViewModel, and lets the user open
 * a profile or follow and unfollow a row. initData sets up the RecyclerView and shows the loading
 * state. initNetWorkRequest asks the model for the list, and a login-success event also triggers
 * it. The list observer fills the adapter and adds either an error view or a footer. A follow tap
 * puts its row in a queue before calling the model, and the two result observers take rows from
 * those queues in order, matching rows by identity rather than by position.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.FollowAuthorBean
import com.velbeto.dongbaohui.homesmodule.bean.FollowUserBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFRecommendFollowListBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.RecommendFollowListAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.FollowListViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.DataState
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.databinding.BaseLayoutEmptyBinding
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 推荐关注列表
 */
class RecommendFollowListFragment : BaseFragment(R.layout.home_f_recommend_follow_list) {

    companion object {
        fun newInstance() = RecommendFollowListFragment()
    }

    private val binding by binding<HomeFRecommendFollowListBinding>()

    val model: FollowListViewModel by viewModel()

    /**
     * Fixed id passed to getFollowUserList on every list request.
     */
    private val pid = "110002"

    /**
     * Created on first use, which is initData attaching it to the RecyclerView.
     */
    private val followAdapter: RecommendFollowListAdapter by lazy { RecommendFollowListAdapter() }

    /**
     * Set to the tapped position on each child click.
     */
    private var index = 0

    // Rows whose follow or unfollow request awaits its answer, oldest first.
    private val pendingFollow = ArrayDeque<FollowAuthorBean>()
    private val pendingUnFollow = ArrayDeque<FollowAuthorBean>()

    override fun initData() {
        pageName = "FollowRecommended"
        binding.titleBar.tvTitle.text = getString(R.string.home_recommend_follow)
        binding.rvFollowList.addItemDecoration(
            SpacesItemDirectionDecoration(bottomSpace = 20F)
        )
        binding.rvFollowList.adapter = followAdapter
        binding.rvFollowList.removeAnim()

        // The loading state stays until one of the list observer's four callbacks calls
        // hideLoading.
        showLoading()
    }

    override fun initListener() {
        // Only clicks on these registered child views reach the child click listener below.
        followAdapter.addChildClickViewIds(
            R.id.siv_head,
            R.id.atv_name,
            R.id.atv_describe,
            R.id.atv_type,
            R.id.atv_follow
        )
        followAdapter.setOnItemChildClickListener { _, view, position ->
            val item = followAdapter.getItem(position)
            // The follow and unfollow result observers update the row whose request they answer,
            // kept in the pending queues, not the row at this index.
            index = position
            when (view.id) {
                // Four areas of a row open the profile page. A roleType of 0 picks
                // URL_USER_HOME_PAGE, and any other value picks URL_USER_AGENT_HOME, both built
                // from the item's uid.
                R.id.siv_head, R.id.atv_name, R.id.atv_describe, R.id.atv_type -> {
                    openArouterWebPath(
                        if (item.roleType == 0)
                            URLContant.URL_USER_HOME_PAGE(item.uid)
                        else
                            URLContant.URL_USER_AGENT_HOME(item.uid),
                        Bundle(),
                        pageName = pageName
                    )
                }
                R.id.atv_follow -> {
                    // A null login provider counts as logged out, so the tap opens the login route
                    // and nothing is queued.
                    if (getLoginProvider()?.isLogin() == true) {
                        if (item.isFollow) {
                            // The row is queued before the request. Each answer takes the oldest
                            // entry, so answers are matched to rows in request order.
                            pendingUnFollow.addLast(item)
                            model.userUnFollow(item.uid)
                        } else {
                            pendingFollow.addLast(item)
                            model.userFollow(item.uid)
                        }
                    } else {
                        openArouterPath("/login/LoginActvity")
                    }
                }
            }
        }
    }


    override fun initBindObserver() {

        // Listens on the app-scoped event bus for login changes, delivered on the main dispatcher
        // while the fragment is at least STARTED. Only a successful login reloads the list; a
        // logout is ignored.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<LoginStatusChangeEvent>(
                this,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                if (it.loginSucc) {
                    initNetWorkRequest()
                }
            }

        model.followUserLiveData.observe(this, object : IStateObserver<FollowUserBean>() {
            override fun onDataChange(data: FollowUserBean?) {
                super.onDataChange(data)
                hideLoading()
                // The old footer is removed first, so a reload does not stack a second footer.
                followAdapter.removeAllFooterView()
                followAdapter.setList(data?.moreUser)
                // An empty list shows the empty view instead of the footer.
                if (followAdapter.data.isEmpty()) {
                    showError("DATA_EMPTY", followAdapter)
                } else {
                    // 列表底部显示“没有更多推荐”
                    val footerBinding = BaseLayoutEmptyBinding.inflate(
                        LayoutInflater.from(activity)
                    )
                    footerBinding.tvEmpty.textSize = 13F
                    footerBinding.tvEmpty.setTypeface(Typeface.DEFAULT)
                    footerBinding.tvEmpty.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.base_a3a8b1)
                    )
                    footerBinding.tvEmpty.text = getString(R.string.home_no_more_recommend)
                    followAdapter.addFooterView(footerBinding.root)
                }
            }

            override fun onDataError(data: BaseResp<FollowUserBean>) {
                super.onDataError(data)
                hideLoading()
                // Each failure path first hides the loading state, then shows the error view for
                // its own key.
                showError("SERVICE_ERROR", followAdapter)
            }

            override fun onNetworkError() {
                super.onNetworkError()
                hideLoading()
                showError("NETWORK_ERROR", followAdapter)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                hideLoading()
                showError("DATA_EMPTY", followAdapter)
            }
        })

        model.userFollowLiveData.observe(this, object : IStateObserver<UserFollowBean>() {
            private var answered: FollowAuthorBean? = null
            // The queue entry is taken before super.onChanged dispatches to onDataChange, so
            // answered is already set there. For example, taps on A then B queue [A, B]; the first
            // non-loading answer sets A and the second sets B. Error answers also take their
            // entry, so a failed request does not shift later rows.
            override fun onChanged(t: BaseResp<UserFollowBean>) {
                // Every answer but the loading state settles the oldest waiting follow request.
                if (t.dataState != DataState.STATE_LOADING) answered = pendingFollow.removeFirstOrNull()
                super.onChanged(t)
            }
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                // Marks the answered row as followed without reading the response body, then
                // redraws only that row if it is still in the list.
                val row = followAdapter.data.indexOfFirst { it === answered }
                // After a reload, setList holds new row objects, so the identity match fails and
                // the answer changes nothing.
                if (row < 0) return
                followAdapter.data[row].isFollow = true
                followAdapter.notifyItemChanged(row)
            }
        })

        model.userUnFollowLiveData.observe(this, object : IStateObserver<UserFollowBean>() {
            private var answered: FollowAuthorBean? = null
            // Works like the follow observer's queue step, using the unfollow queue.
            override fun onChanged(t: BaseResp<UserFollowBean>) {
                if (t.dataState != DataState.STATE_LOADING) answered = pendingUnFollow.removeFirstOrNull()
                super.onChanged(t)
            }
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                val row = followAdapter.data.indexOfFirst { it === answered }
                if (row < 0) return
                // Only the matched row is cleared and redrawn, and the rest of the list is left as
                // it is.
                followAdapter.data[row].isFollow = false
                followAdapter.notifyItemChanged(row)
            }
        })
    }

    /**
     * Asks the model for the recommended list. The answer arrives through followUserLiveData.
     */
    override fun initNetWorkRequest() {
        model.getFollowUserList(pid)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
