/*
 * Shows a strip of authors, a strip of latest videos and a paged card feed, and keeps them in step
 * with follow taps and login changes. Each time the fragment is shown, getFollowListData asks the
 * view model for all three sections at page 1. The observers registered in initBindObserver fill
 * the adapters and switch section and empty-state visibility as results arrive. Follow and
 * unfollow taps push the author uid onto a FIFO queue, and each finished response pops the oldest
 * uid to update that author's button. A successful follow after login sets isFollow, which makes
 * the next page-2 feed request carry attentionFlag 1.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.FollowAuthorBean
import com.velbeto.dongbaohui.homesmodule.bean.FollowResourceVideo
import com.velbeto.dongbaohui.homesmodule.bean.FollowUserBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFFollowListBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.FollowAuthorAdapter
import com.velbeto.dongbaohui.homesmodule.ui.adapter.FollowVideoAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.FollowListViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.DataState
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.base.BaseCardSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered under an ARouter path; the layout id passed to the base class is the view that
 * binding reads.
 */
@Route(path = "/home/FollowListFragment")
class FollowListFragment : BaseCardSmartRefreshFragment(R.layout.home_f_follow_list) {


    /**
     * Author last tapped in the strip. goUserMain reads it, including when it runs later from the
     * visit-time response, so it must be set before that request is sent.
     */
    private var bean: FollowAuthorBean? = null
    /**
     * Extra flag sent with card-feed requests: 0 normally, set to 1 by loadMore for page 2 while
     * isFollow is true, and reset by setAttentionFlag.
     */
    private var attentionFlag = 0
    /**
     * Set when the post-login follow succeeds; cleared once a load-more page is appended while the
     * base pageIndex is 2 or more.
     */
    private var isFollow = false
    val binding:HomeFFollowListBinding by binding()
    val model:FollowListViewModel by viewModel()

    /**
     * Rebuilt by setUnFollowListData each time recommendations are shown, holding at most 10
     * entries.
     */
    private var followAuthorList : MutableList<FollowAuthorBean> = ArrayList()

    // Uids of authors whose follow or unfollow request is still awaiting a response, in send order.
    private val pendingFollowUids = mutableListOf<Any?>()
    private val pendingUnFollowUids = mutableListOf<Any?>()

    private val followAuthorAdapter by lazy { FollowAuthorAdapter() }
    private val followVideoAdapter by lazy { FollowVideoAdapter() }

    companion object{
        fun newInstance():FollowListFragment{
            return FollowListFragment()
        }
    }

    /**
     * Example: with isFollow true, loading page 2 sets attentionFlag to 1 and sends it with that
     * request. Other pages go out with whatever value attentionFlag holds at the time.
     */
    override fun loadMore(smartType: Int,pageIndex: Int) {
        if (isFollow && pageIndex == 2){
            attentionFlag = 1
        }
        model.getFollowList("110002",pageIndex,attentionFlag = attentionFlag)
    }

    /**
     * Pull-to-refresh reloads all three sections, not only the card feed.
     */
    override fun refresh(smartType: Int,pageIndex: Int) { getFollowListData() }

    /**
     * Both strips scroll horizontally; the feed is vertical with 12 of bottom spacing per item and
     * uses the base class cardAdapter. Content starts hidden behind the empty layout until the
     * author list responds.
     */
    override fun initData() {
        pageName = "FollowHomePage"
        binding.rvFollow.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding.rvFollow.adapter = followAuthorAdapter
        binding.rvLatestVideo.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding.rvLatestVideo.adapter = followVideoAdapter
        binding.followList.addItemDecoration(SpacesItemDirectionDecoration(bottomSpace = 12f))
        binding.followList.layoutManager = LinearLayoutManager(context)
        binding.followList.adapter = cardAdapter
        binding.followList.removeAnim()
        setDataVisibility(false)

    }


    override fun initListener() {
        super.initListener()
        ClickUtils.applyGlobalDebouncing(binding.atvFollowMore){
            openArouterPath("/home/RecommendFollowActivity",Bundle())
        }
        followAuthorAdapter.addChildClickViewIds(R.id.atv_follow)
        // Button taps need a login; without one the login page opens and nothing is queued. The
        // uid is queued before the request so the matching response observer can find it.
        followAuthorAdapter.setOnItemChildClickListener{_, view, i ->
            jumpPosition = i
            val bean: FollowAuthorBean = followAuthorAdapter.data[i]
            if (view.id == R.id.atv_follow){
                if (getLoginProvider()?.isLogin() == true){
                    if (bean.isFollow){
                        pendingUnFollowUids.add(bean.uid)
                        model.unFollow(bean.uid)
                    }else{
                        pendingFollowUids.add(bean.uid)
                        model.follow(bean.uid)
                    }
                }else{
                    openArouterPath("/login/LoginActvity")
                }
            }
        }
        // The trailing isShow item opens the recommendations page. For a logged-in user and a type
        // 1 author, the visit time is recorded first and the profile opens only when
        // updateTimeLiveData reports data; other cases open it right away.
        followAuthorAdapter.setOnItemClickListener{_, _, i ->
            bean = followAuthorAdapter.getItem(i)
            bean?.id?.let { trackClick("contentRecommendAuthor", EventId.MINE_MINE_ATTENTION_CONTENT_RECOMMEND_AUTHOR_CLICK, it) }
            if (bean?.isShow == true){
                openArouterPath("/home/RecommendFollowActivity",Bundle())
            }else {
                if (getLoginProvider()?.isLogin() == true && bean?.type == 1){
                    val uid = bean?.uid
                    if (uid != null) {
                        model.updateVisitFollowTime(uid)
                    }
                }else{ goUserMain() }
            }
        }
        // Reports the video's resourceId, then opens its jumpUrl in the web container; a null
        // jumpUrl only tracks the click.
        followVideoAdapter.setOnItemClickListener{_, _, i ->
            trackClick("contentLastVideo", EventId.MINE_MINE_ATTENTION_CONTENT_LAST_VIDEO_CLICK, followVideoAdapter.data[i].resourceId)
            followVideoAdapter.data[i].jumpUrl?.let { openArouterWebPath(it, pageName = pageName) }
        }
    }

    /**
     * roleType 0 opens the user home page; any other value, null included, opens the agent home
     * page. Both use the uid of the stored bean.
     */
    private fun goUserMain(){
        val uri = if (bean?.roleType == 0){
            URLContant.URL_USER_HOME_PAGE(bean?.uid)
        }else{
            URLContant.URL_USER_AGENT_HOME(bean?.uid)
        }
        openArouterWebPath(uri,Bundle(),pageName = pageName)
    }
    /**
     * true shows the author block, spacer and feed and hides the empty layout; false does the
     * reverse.
     */
    private fun setDataVisibility(flag:Boolean){
        if (flag){
            binding.clLayout.visibility = View.VISIBLE
            binding.space.visibility = View.VISIBLE
            binding.followList.visibility = View.VISIBLE
            binding.llcEmpty.visibility = View.GONE
        }else{
            binding.clLayout.visibility = View.GONE
            binding.space.visibility = View.GONE
            binding.followList.visibility = View.GONE
            binding.llcEmpty.visibility = View.VISIBLE
        }
    }

    override fun initBindObserver() {
        super.initBindObserver()
        // Runs only while the fragment is at least STARTED, on the main thread. After a successful
        // login by a non-agent user, a follow held in followUid with followType 0 is sent now.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, LoginStatusChangeEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { event: LoginStatusChangeEvent ->
                if (event.loginSucc){
                    if (getLoginProvider()?.isAgent() != true && followType == 0 && followUid.isNotEmpty()){
                        model.userFollow(followUid)
                    }
                }
            }
        // Followed authors get a trailing isShow item that acts as the "more" entry, and the
        // separate "more" button is hidden. With none, up to ten recommended users are shown
        // instead. Any data callback reveals the main content, even if the strip itself ends up
        // hidden.
        model.followUserLiveData.observe(this,object : IStateObserver<FollowUserBean>(){
            override fun onDataChange(data: FollowUserBean?) {
                super.onDataChange(data)
                if(data?.followUser?.isNotEmpty() == true){
                    binding.atvFollowMore.visibility = View.GONE
                    binding.atvFollowAuthor.text = getString(R.string.home_follow_author)
                    data.followUser.add(FollowAuthorBean(isShow = true))
                    followAuthorAdapter.setNewInstance(data.followUser)
                }else{ setUnFollowListData(data) }
                if (followAuthorAdapter.data.isNotEmpty()){
                    setFollowAuthorVisibility(View.VISIBLE)
                }else{
                    setFollowAuthorVisibility(View.GONE)
                }
                setDataVisibility(true)
            }

            override fun onDataError(data: BaseResp<FollowUserBean>) { setFollowAuthorVisibility(View.GONE) }
            override fun onDataEmpty() { setFollowAuthorVisibility(View.GONE) }
        })
        // An empty or null video page hides the strip and shrinks the header image through
        // setVideoVisible.
        model.videoLiveData.observe(this,object : IStateObserver<BasePagingResp<List<FollowResourceVideo>>>(){
            override fun onDataChange(data: BasePagingResp<List<FollowResourceVideo>>?) {
                super.onDataChange(data)
                followVideoAdapter.setNewInstance(data?.data)
                if (data?.data.isNullOrEmpty()){setVideoVisible(View.GONE)}
                else{ setVideoVisible(View.VISIBLE) }
            }
            override fun onDataError(data: BaseResp<BasePagingResp<List<FollowResourceVideo>>>) { setVideoVisible(View.GONE) }
            override fun onDataEmpty() { setVideoVisible(View.GONE) }
        })

        model.followLiveData.observe(this,object : IStateObserver<UserFollowBean>(){
            private var respondedUid: Any? = null
            override fun onChanged(t: BaseResp<UserFollowBean>) {
                // Loading states are skipped, so each finished response, success or failure, pops
                // one uid and the queue stays aligned with send order. Example: following A then B
                // queues [A, B]; the first finished response takes A, the second takes B. The uid
                // is taken before super.onChanged so onDataChange sees this response's uid.
                if (t.dataState != DataState.STATE_LOADING) respondedUid = pendingFollowUids.removeFirstOrNull()
                super.onChanged(t)
            }
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                // The author is looked up by the uid sent with the matching follow request.
                setAuthorFollow(respondedUid, true)
            }
        })

        model.unFollowLiveData.observe(this,object : IStateObserver<UserFollowBean>(){
            private var respondedUid: Any? = null
            override fun onChanged(t: BaseResp<UserFollowBean>) {
                // Same queue rule as the follow observer, applied to pendingUnFollowUids.
                if (t.dataState != DataState.STATE_LOADING) respondedUid = pendingUnFollowUids.removeFirstOrNull()
                super.onChanged(t)
            }
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                // Same lookup rule as the follow response: by the uid of the matching request.
                setAuthorFollow(respondedUid, false)
            }
        })
        // Completes the deferred profile open started by an author tap; goUserMain uses the bean
        // stored at tap time.
        model.updateTimeLiveData.observe(
            this,object : IStateObserver<String>(){
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                goUserMain()
            }
        })
        model.followListBeanLiveData.observe(this, object : IStateObserver<BasePagingResp<List<CardBean>>>(){
            override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                super.onDataChange(data)
                // smartType 0 replaces the feed and 1 appends a load-more page, which may also
                // clear the post-follow flag. Other values leave the adapter untouched.
                when (smartType) {
                    0 -> {
                        cardAdapter.setNewInstance(data?.data)
                    }
                    1 -> {
                        data?.data?.let { cardAdapter.addData(it) }
                        setAttentionFlag()
                    }
                }
                // Checked after either branch, so an empty refresh, or an empty load-more with no
                // earlier cards, shows the empty view.
                if (cardAdapter.data.isEmpty()) {
                    showAdapterError("DATA_EMPTY")
                }
            }

            override fun onChanged(t: BaseResp<BasePagingResp<List<CardBean>>>) {
                super.onChanged(t)
                // Posted for every state, loading and errors included, right after the base
                // handling.
                refreshLiveData.postValue(SmartRefreshBean(t.data))

            }

            // Already loaded cards are kept when a later page comes back empty.
            override fun onDataEmpty() {
                super.onDataEmpty()
                if (cardAdapter.data.isEmpty()) {
                    showAdapterError("DATA_EMPTY")
                }
            }

            // Errors always set the adapter's empty view, whatever cards are already loaded.
            override fun onNetworkError() {
                super.onNetworkError()
                showAdapterError("NETWORK_ERROR")
            }

            override fun onDataError(data: BaseResp<BasePagingResp<List<CardBean>>>) {
                super.onDataError(data)
                showAdapterError("SERVICE_ERROR")
            }
        })
        // Success of the post-login follow reloads every section and marks isFollow for the next
        // page-2 load. Clearing followUid and setting followType to 2 stops the login observer
        // from sending it again.
        model.userFollowLiveData.observe(this, object : IStateObserver<UserFollowBean>(){
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                isFollow = true
                getFollowListData()
                if (followUid.isNotEmpty()){
                    followUid = ""
                    followType = 2
                }
            }
        })
    }

    /**
     * Null means the queue was empty, and nothing changes. Only the first author with that uid is
     * updated; if the list was replaced and the uid is gone, the response is dropped.
     */
    private fun setAuthorFollow(uid: Any?, follow: Boolean){
        if (uid == null) return
        val index = followAuthorAdapter.data.indexOfFirst { it.uid == uid }
        if (index >= 0){
            followAuthorAdapter.data[index].isFollow = follow
            followAuthorAdapter.notifyItemChanged(index)
        }
    }

    private fun setFollowAuthorVisibility(visibility:Int){
        binding.atvFollowAuthor.visibility = visibility
        binding.rvFollow.visibility = visibility
    }

    /**
     * Recommendations start as not followed, with their follow button shown. Entries past index 9
     * are skipped, so at most 10 appear. A null or empty moreUser still replaces the adapter with
     * an empty list.
     */
    private fun setUnFollowListData(data: FollowUserBean?){
        followAuthorList = ArrayList()
        binding.atvFollowMore.visibility = View.VISIBLE
        binding.atvFollowAuthor.text = getString(R.string.home_recommend_follow)
        if (data?.moreUser?.isNotEmpty() == true){
            for ((index, bean) in data.moreUser.withIndex()) {
                if (index < 10){
                    bean.isShowFollow = true
                    bean.isFollow = false
                    followAuthorList.add(bean)
                }
            }
        }
        followAuthorAdapter.setNewInstance(followAuthorList)
    }

    /**
     * The header image is 106dp tall without the video strip and 160dp with it, always full width.
     */
    private fun setHeadBg(visiblity:Int){
        val layoutParams = binding.aivHead.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (visiblity == View.GONE){ layoutParams.height = SizeUtils.dp2px(106f) }
        else { layoutParams.height = SizeUtils.dp2px(160f) }
        binding.aivHead.layoutParams = layoutParams
    }

    private fun setVideoVisible(visibility:Int){
        binding.atvLatestVideo.visibility = visibility
        binding.rvLatestVideo.visibility = visibility
        setHeadBg(visibility)
    }

    /**
     * Example: after the post-login follow, page 2 was requested with attentionFlag 1. Once that
     * page is appended and the base pageIndex is 2 or more, both flags reset so later pages go out
     * with 0.
     */
    private fun setAttentionFlag() {
        if (isFollow && pageIndex >= 2) {
            isFollow = false
            attentionFlag = 0
        }
    }

    override fun initNetWorkRequest() {
        super.initNetWorkRequest()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    /**
     * Requests the author strip, the first video page and the first feed page; the feed uses the
     * current attentionFlag.
     */
    private fun getFollowListData(){
        model.getFollowUserList("110002")
        model.getVideoList("110002",1)
        model.getFollowList("110002",1,attentionFlag = attentionFlag)
    }

    /**
     * Each show posts a page view and reloads all sections; hiding does nothing here.
     */
    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        if (show){
            TrackEvent.postCommPv(requireActivity(), "mine",
                PageId.MINE_ATTENTION, "mineAttention", EventId.MINE_MINE_ATTENTION_PAGE_PV,
                referPageName = referPageName)
            getFollowListData()
        }
    }

    /**
     * resourceId is placed in a JSON string by String.format, so a null id appears as the text
     * null.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: String?) {
        TrackEvent.postCommClick(requireContext(), "mine",
            PageId.MINE_ATTENTION, areaId, eventId, String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName)
    }

    /**
     * DATA_EMPTY uses the empty layout, SERVICE_ERROR the service-error layout, and any other
     * type, such as NETWORK_ERROR, the generic error layout. Each view is inflated without a
     * parent and handed to cardAdapter.
     */
    private fun showAdapterError(type:String) {
        var view:View? = null
        if (type == "DATA_EMPTY"){
            view = LayoutInflater.from(context)
                .inflate(R.layout.lib_layout_empty,null,false)
            setErrorBackGround(false,view)
        }else if (type == "SERVICE_ERROR"){
            view = LayoutInflater.from(context)
                .inflate(R.layout.lib_layout_service_error,null,false)
            setErrorBackGround(true,view)
        }else{
            view = LayoutInflater.from(context)
                .inflate(R.layout.lib_layout_error,null,false)
            setErrorBackGround(true,view)
        }
        cardAdapter.setEmptyView(view)
    }

    /**
     * The error layouts hold their container as ll_error and the empty layout as ll_empty; both
     * get the same light background.
     */
    private fun setErrorBackGround(isError:Boolean,view: View){
        if (isError){
            val linearLayout = view.findViewById<LinearLayoutCompat>(R.id.ll_error)
            linearLayout.background = ContextCompat.getDrawable(requireActivity(), R.color.base_f8f8f8)
        }else{
            val linearLayout = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            linearLayout.background = ContextCompat.getDrawable(requireActivity(), R.color.base_f8f8f8)
        }
    }


}
