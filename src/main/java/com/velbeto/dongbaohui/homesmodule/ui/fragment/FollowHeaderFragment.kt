/*
 * Shows a follow header with two horizontal lists: the authors the user follows, or up to ten
 * recommended authors when none are followed, and the latest videos from followed authors.
 * initData attaches the adapters, initListener routes taps to login, follow or unfollow requests,
 * profile pages or the recommendation screen, and initBindObserver renders view-model results back
 * into the lists. A follow or unfollow tap queues the tapped item before sending its request, and
 * each response takes the oldest queued item, so responses are matched to taps in request order.
 * getFollowData loads both lists; initNetWorkRequest calls it, and so does a HomeAgentEvent whose
 * eventType is 0.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.FollowAuthorBean
import com.velbeto.dongbaohui.homesmodule.bean.FollowResourceVideo
import com.velbeto.dongbaohui.homesmodule.bean.FollowUserBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeFollowVideoBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFFollowHeaderLayoutBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.FollowAuthorAdapter
import com.velbeto.dongbaohui.homesmodule.ui.adapter.FollowVideoAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.FollowListViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeAgentEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

class FollowHeaderFragment : BaseFragment(R.layout.home_f_follow_header_layout) {

    /**
     * Author from the last plain item tap. goUserMain reads its roleType and uid, including from
     * the updateTimeLiveData observer, so it must still hold that item when the visit-time
     * response arrives.
     */
    private var bean: FollowAuthorBean? = null

    /**
     * Row of the last follow-button tap. The follow and unfollow result observers update the
     * tapped items kept in the pending queues below, in request order.
     */
    private var jumpPosition: Int = 0

    /**
     * Items whose follow request is still in flight, oldest first. Each follow outcome (data,
     * error, empty or network error) removes exactly one item from the head.
     */
    private val pendingFollow = ArrayDeque<FollowAuthorBean>()

    /**
     * Same queue for unfollow requests, consumed by the unFollowLiveData observer.
     */
    private val pendingUnFollow = ArrayDeque<FollowAuthorBean>()

    private val model by viewModel<FollowListViewModel>()

    private val binding: HomeFFollowHeaderLayoutBinding by binding()

    /**
     * Replaced with a new list on every setUnFollowListData call, so the adapter never shares a
     * list with an earlier load.
     */
    private var followAuthorList: MutableList<FollowAuthorBean> = mutableListOf()

    // 关注用户的视频列表.
    private var followVideoList: List<HomeFollowVideoBean> = mutableListOf()

    /**
     * Sent with both the author request and the video request in getFollowData.
     */
    private val pid = "110002"

    private val followAdapter by lazy {
        FollowAuthorAdapter()
    }

    //关注用户视频列表适配器.
    private val followVideoAdapter by lazy {
        FollowVideoAdapter()
    }

    override fun initData() {
        pageName = "FollowHomePage"
        binding.rvFollow.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFollow.adapter = followAdapter

        binding.rvLatestVideo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvLatestVideo.adapter = followVideoAdapter
    }

    override fun initListener() {
        // Debounced, so a quick double tap opens the recommendation screen only once.
        ClickUtils.applyGlobalDebouncing(binding.atvFollowMore) {
            openArouterPath("/home/RecommendFollowActivity", Bundle())
        }

        //关注.
        followAdapter.apply {
            // The child-click listener below fires only for view ids registered here.
            addChildClickViewIds(R.id.atv_follow)

            setOnItemChildClickListener { _, view, position ->
                jumpPosition = position
                // This local shadows the bean field, so follow taps never change which author
                // goUserMain opens.
                val bean = followAdapter.data[jumpPosition]

                //关注列表
                if (view.id == R.id.atv_follow) {
                    // A null login provider counts as logged out. Logged-out taps open login and
                    // queue nothing.
                    if (getLoginProvider()?.isLogin() == true) {
                        if (bean.isFollow) {
                            pendingUnFollow.addLast(bean)
                            model.unFollow(followAdapter.data[jumpPosition].uid)
                        } else {
                            pendingFollow.addLast(bean)
                            model.follow(followAdapter.data[jumpPosition].uid)
                        }
                    } else {
                        openArouterPath("/login/LoginActvity")
                    }
                }
            }

            setOnItemClickListener { _, _, position ->
                bean = followAdapter.getItem(position)
                bean?.let {
                    // A click is tracked only when the item has a non-null id.
                    it.id?.let { id -> trackClick("contentRecommendAuthor", EventId.MINE_MINE_ATTENTION_CONTENT_RECOMMEND_AUTHOR_CLICK, id) }
                }
                // isShow marks the placeholder row appended after the followed authors. Tapping it
                // opens the recommendation screen instead of a profile.
                if (bean?.isShow == true) {
                    openArouterPath("/home/RecommendFollowActivity", Bundle())
                } else {
                    if (getLoginProvider()?.isLogin() == true) {
                        // For logged-in users, type 1 first updates the visit time, and the
                        // updateTimeLiveData observer then does the navigation. A null uid returns
                        // without navigating. Logged-out users always go straight to the profile.
                        if (bean?.type == 1) {
                            model.updateVisitFollowTime(bean?.uid ?: return@setOnItemClickListener)
                        } else {
                            goUserMain()
                        }
                    } else {
                        goUserMain()
                    }
                }
            }
        }

        //最新视频列表.
        followVideoAdapter.setOnItemClickListener { _, _, position ->
            trackClick("contentLastVideo", EventId.MINE_MINE_ATTENTION_CONTENT_LAST_VIDEO_CLICK, followVideoAdapter.data[position].resourceId)
            // The click is tracked before the login check, so logged-out taps are counted too. A
            // null jumpUrl opens nothing.
            if (getLoginProvider()?.isLogin() == true) {
                followVideoAdapter.data[position].jumpUrl?.let {
                    openArouterWebPath(it, pageName = pageName)
                }
            } else {
                openArouterPath("/login/LoginActvity")
            }
        }
    }

    private fun goUserMain() {
        //跳转用户详情.
        val url = if (bean?.roleType == 0) {
            URLContant.URL_USER_HOME_PAGE(bean?.uid)
        } else {
            URLContant.URL_USER_AGENT_HOME(bean?.uid)
        }
        openArouterWebPath(
            url,
            Bundle(),
            pageName = pageName
        )
    }

    override fun initBindObserver() {
        // Listens on the application-scoped event bus while this fragment is at least STARTED, and
        // handles events on the main thread.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, HomeAgentEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { event: HomeAgentEvent ->
                if (event.eventType == 0) {
                    initNetWorkRequest()
                }
            }
        model.followUserLiveData.observe(
            this,
            object : IStateObserver<FollowUserBean>() {
                override fun onDataChange(data: FollowUserBean?) {
                    super.onDataChange(data)
                    // With followed authors, the placeholder is appended as the last row. For
                    // example, 3 followed authors give 4 rows. This changes data.followUser
                    // itself.
                    if (data?.followUser?.isNotEmpty() == true) {
                        binding.atvFollowMore.visibility = View.GONE
                        binding.atvFollowAuthor.text = getString(R.string.home_follow_author)
                        data.followUser.add(FollowAuthorBean(isShow = true))
                        followAdapter.setList(data.followUser)
                    } else {
                        setUnFollowListData(data)
                    }
                    // Checked after either branch, so the row is hidden only when both followed
                    // and recommended lists end up empty.
                    if (followAdapter.data.isNotEmpty()) {
                        binding.rvFollow.visibility = View.VISIBLE
                    } else {
                        binding.rvFollow.visibility = View.GONE
                    }
                }

                override fun onDataError(data: BaseResp<FollowUserBean>) {
                    binding.rvFollow.visibility = View.GONE
                }

                override fun onDataEmpty() {
                    binding.rvFollow.visibility = View.GONE
                }
            }
        )

        model.videoLiveData.observe(
            this,
            object : IStateObserver<BasePagingResp<List<FollowResourceVideo>>>() {
                override fun onDataChange(data: BasePagingResp<List<FollowResourceVideo>>?) {
                    super.onDataChange(data)
                    // The section's visibility follows whether the response holds any videos.
                    // setVideoVisible also resizes the header background.
                    followVideoAdapter.setList(data?.data)
                    if (data?.data?.isNotEmpty() == true) {
                        setVideoVisible(View.VISIBLE)
                    } else {
                        setVideoVisible(View.GONE)
                    }
                }

                override fun onDataError(data: BaseResp<BasePagingResp<List<FollowResourceVideo>>>) {
                    setVideoVisible(View.GONE)
                }

                override fun onDataEmpty() {
                    setVideoVisible(View.GONE)
                }
            }
        )

        model.followLiveData.observe(
            this,
            object : IStateObserver<UserFollowBean>() {
                override fun onDataChange(data: UserFollowBean?) {
                    super.onDataChange(data)
                    // Marks the row whose follow request this response answers, if it is still
                    // in the list.
                    markFollow(pendingFollow, true)
                }

                override fun onDataError(data: BaseResp<UserFollowBean>) {
                    // A failed follow drops the oldest pending item without changing its state, so
                    // later responses stay matched to later taps.
                    pendingFollow.removeFirstOrNull()
                }

                override fun onDataEmpty() {
                    pendingFollow.removeFirstOrNull()
                }

                override fun onNetworkError() {
                    pendingFollow.removeFirstOrNull()
                }
            }
        )

        model.unFollowLiveData.observe(
            this,
            object : IStateObserver<UserFollowBean>() {
                override fun onDataChange(data: UserFollowBean?) {
                    super.onDataChange(data)
                    markFollow(pendingUnFollow, false)
                }

                override fun onDataError(data: BaseResp<UserFollowBean>) {
                    pendingUnFollow.removeFirstOrNull()
                }

                override fun onDataEmpty() {
                    pendingUnFollow.removeFirstOrNull()
                }

                override fun onNetworkError() {
                    pendingUnFollow.removeFirstOrNull()
                }
            }
        )

        // Only a successful visit-time update navigates. Errors leave the user on this screen.
        model.updateTimeLiveData.observe(
            this,
            object : IStateObserver<String>() {
                override fun onDataChange(data: String?) {
                    super.onDataChange(data)
                    //更新成功，跳转用户详情.
                    goUserMain()
                }
            }
        )
    }

    /**
     * Shows the "more" link and the recommend title, then keeps only indices 0–9 of moreUser, each
     * forced to show an unfollowed follow button. For example, 15 recommended users give 10 rows.
     * A null data or moreUser gives an empty list.
     */
    private fun setUnFollowListData(data: FollowUserBean?) {
        followAuthorList = mutableListOf()
        binding.atvFollowMore.visibility = View.VISIBLE
        binding.atvFollowAuthor.text = getString(R.string.home_recommend_follow)
        data?.let {
            // 未关注用户.
            data.moreUser?.forEachIndexed { index, followAuthorBean ->
                if (index < 10) {
                    followAuthorBean.isShowFollow = true
                    followAuthorBean.isFollow = false
                    followAuthorList.add(followAuthorBean)
                }
            }
        }
        followAdapter.setList(followAuthorList)
    }

    /**
     * The header is 106dp tall when the video section is gone and 160dp otherwise. Assigning
     * layoutParams back applies the new size.
     */
    private fun setHeadBg(visiblity: Int) {
        val layoutParams = binding.aivHead.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (visiblity == View.GONE) {
            layoutParams.height = SizeUtils.dp2px(106f)
        } else {
            layoutParams.height = SizeUtils.dp2px(160f)
        }
        binding.aivHead.layoutParams = layoutParams
    }

    /**
     * Takes the oldest pending item and looks for it by identity. If a reload has replaced the
     * list since the tap, the item is not found and is dropped without an update. Otherwise only
     * its row is refreshed.
     */
    private fun markFollow(queue: ArrayDeque<FollowAuthorBean>, follow: Boolean) {
        val item = queue.removeFirstOrNull() ?: return
        val index = followAdapter.data.indexOfFirst { it === item }
        if (index < 0) return
        item.isFollow = follow
        followAdapter.notifyItemChanged(index)
    }

    private fun setVideoVisible(visiblity: Int) {
        binding.atvLatestVideo.visibility = visiblity
        binding.rvLatestVideo.visibility = visiblity
        setHeadBg(visiblity)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    override fun initNetWorkRequest() {
        getFollowData()
    }

    /**
     * Requests the author list and the first page of videos. No later page is requested here.
     */
    fun getFollowData() {
        model.getFollowUserList(pid)
        model.getVideoList(pid, 1)
    }

    companion object {
        fun newInstance(): FollowHeaderFragment {
            return FollowHeaderFragment()
        }
    }

    private fun trackClick(
        areaId: String,
        eventId: String,
        resourceId: String?,
    ) {
        // resourceId is placed in a JSON string. For example, "42" gives {"resourceId":"42"}, and
        // a null id gives the text null inside the quotes.
        TrackEvent.postCommClick(
            requireContext(),
            "mine",
            PageId.MINE_ATTENTION,
            areaId,
            eventId,
            String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName
        )
    }
}
