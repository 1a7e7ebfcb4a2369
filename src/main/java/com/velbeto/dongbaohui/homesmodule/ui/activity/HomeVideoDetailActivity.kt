/*
 * Shows a full-screen feed of videos that the user swipes vertically, one CardBean per page,
 * backed by HomeVideoDetailAdapter. It starts in one of two modes. In list mode the list comes
 * from the intent, and more pages are fetched from a recommend or search source near the end.
 * Otherwise only a resource id is given, and the detail response builds a one-item list. Each
 * swipe runs through onPageSelected into playVideo. Taps call VideoViewModel, and its LiveData
 * observers write the results back into the adapter item at jumpPosition and refresh it. Watch
 * time per item runs from startTime and is reported on each swipe and in onPause.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAVideoDetailBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeVideoDetailAdapter
import com.velbeto.dongbaohui.homesmodule.ui.dialog.showCommentsDialog
import com.velbeto.dongbaohui.homesmodule.viewmodel.VideoViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBeanList
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LikeResponseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VideoBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VideoDetailBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.event.JumpCounselorExclusive
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.getTrackProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.moreVideoDialog
import com.velbeto.dongbaohui.mylibrary.view.dialog.shareDialog
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.shuyu.gsyvideoplayer.GSYVideoManager

import kotlinx.coroutines.Dispatchers

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/home/HomeVideoDetailActivity")
class HomeVideoDetailActivity : BaseActivity(R.layout.home_a_video_detail) {
    val model: VideoViewModel by viewModel<VideoViewModel>()
    /**
     * Accessing the binding for the first time inflates the layout and, as a side effect, calls
     * setContentView with its root. Whichever method touches binding first therefore decides when
     * the view hierarchy gets replaced.
     */
    val binding: HomeAVideoDetailBinding by lazy {
        HomeAVideoDetailBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private val homeVideoDetailAdapter: HomeVideoDetailAdapter by lazy {
        HomeVideoDetailAdapter()
    }

    /**
     * Holds the id of the last resource sent to getShare. showShareDialog reuses it for the
     * ShareBean and for the gold request after sharing, so it must stay set until the dialog
     * callback fires.
     */
    private var shareResourceId: String = ""
    private val shareType: Int = 1
    private val isVideoList: Boolean by lazy {
        intent.getBooleanExtra("KEY_IS_VIDEO_LIST", false)
    }
    private val resourceId: String? by lazy {
        intent.getStringExtra("key_resource_id")
    }
    /**
     * This is the page number for the next feed request, taken from the intent. When the extra is
     * missing it defaults to 2, not 1.
     */
    private val currentPageIndex: Int by lazy {
        intent.getIntExtra("PAGE_INDEX", 2)
    }
    private val pid: String? by lazy {
        intent.getStringExtra("pidType")
    }
    private val commentShowFlag by lazy {
        intent.getBooleanExtra("KEY_IS_VIDEO_COMMENT", false)
    }
    /**
     * Set to false after the first mobile-data toast, so the warning shows at most once for each
     * activity instance.
     */
    private var showNetWorkTypeTips = true
    private val actionCollectType = 1
    private val actionPraiseType = 2
    /**
     * Remembers a praise or collect tap that was sent to login. The videoDetailBeanLiveData
     * observer replays it and then resets it to 0.
     */
    private var actionType = 0
    /**
     * currentPosition is the page being played. jumpPosition is the item whose child view was
     * tapped or shared last. The response observers update the item at jumpPosition, not the one
     * playing.
     */
    private var currentPosition = 0
    private var jumpPosition = 0
    private var pageIndex = 1
    private val isSearchVideoShow by lazy {
        intent.getBooleanExtra("key_is_search_video_show", false)
    }
    private val searchQuery by lazy {
        intent.getStringExtra("key_search_video_query")
    }
    private var startTime = System.currentTimeMillis()
    /**
     * This listener only turns swiping back on after reconnecting. Swiping is turned off in
     * showNetWorkTypeTips when no network is found.
     */
    private val networkStatusListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {}

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            binding.viewPager2.isUserInputEnabled = true
        }
    }
    override fun initData() {
        TrackEvent.postCommPv(
            this,
            "index",
            "video",
            "videoDetail",
            "index-video-videoDetail-pv",
            referPageName = referPageName
        )
        pageName = "VideoDetailPage"
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_000000))
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.base_000000))
        // This overwrites the field's starting value of 1, so paging continues from the number the
        // caller passed.
        pageIndex = currentPageIndex
        LogUtils.e("pageIndex $pageIndex")
        currentPosition = intent.getIntExtra("homePosition", 0)
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager2.adapter = homeVideoDetailAdapter
        // In list mode the adapter is filled from the serialized CardBeanList and the pager jumps
        // to the caller's position without animation. Playback is posted so that it runs after the
        // pager has laid out that page. In single mode nothing is shown until the detail response
        // arrives.
        if (isVideoList) {
            // If the extra is missing or has another type, the adapter stays empty. Only the jump
            // and the posted playVideo still run.
            if (intent.getSerializableExtra("homeVideoList") is CardBeanList) {
                val videoList =
                    intent.getSerializableExtra("homeVideoList") as CardBeanList
                homeVideoDetailAdapter.setNewInstance(videoList.cardBeanList)
            }

            binding.viewPager2.setCurrentItem(currentPosition, false)
            binding.viewPager2.post {
                playVideo()
            }
        } else {
            // When resourceId is null no request is sent, and the screen stays empty.
            resourceId?.apply {
                model.getV2ResourceDetail(this)
            }
        }
    }


    /**
     * Shows the mobile-data toast on any cellular type and blocks swiping when there is no
     * network. Wi-Fi and other types do nothing.
     */
    private fun showNetWorkTypeTips() {
        when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_5G, NetworkUtils.NetworkType.NETWORK_4G, NetworkUtils.NetworkType.NETWORK_3G, NetworkUtils.NetworkType.NETWORK_2G -> {
                if (showNetWorkTypeTips) {
                    ToastUtils.showLong(getString(R.string.home_network_4G_5G))
                    showNetWorkTypeTips = false
                }
            }

            NetworkUtils.NetworkType.NETWORK_NO -> {
                binding.viewPager2.isUserInputEnabled = false
            }

            else -> {}
        }
    }

    /**
     * This runs on every page change and once at start. It marks the item as playing, asks for
     * details the item lacks, and loads the next page when the end is close.
     */
    private fun playVideo() {
        showNetWorkTypeTips()
        // Keeps the index inside the list after a shrink. For example, position 7 with 5 items
        // becomes 4.
        if (currentPosition >= homeVideoDetailAdapter.data.size) {
            currentPosition = homeVideoDetailAdapter.data.size - 1
        }
        homeVideoDetailAdapter.data[currentPosition].video?.isPlay = true
        // The refresh is posted, so the flag set just above is read on the next frame. Payload 2
        // goes to the adapter as the change kind.
        binding.viewPager2.post {
            homeVideoDetailAdapter.notifyItemChanged(
                currentPosition,
                2
            )
        }
        // Items that arrive without a loaded detail (blank id) request it by video id. The
        // observer applies the answer only if that video is still the current one.
        if (homeVideoDetailAdapter.data[currentPosition].videoDetailBean?.id.isNullOrBlank()) {
            homeVideoDetailAdapter.data[currentPosition].video?.videoId?.let {
                model.getV2ResourceDetail(it)
            }
        }

        // Prefetching starts when fewer than 2 items are left from the current one. With 10 items,
        // position 9 gives 10 − 9 = 1, so a load starts; position 8 gives 2, so it does not. The
        // source is the search query or the recommend feed, depending on the intent flag.
        if ((homeVideoDetailAdapter.data.size - currentPosition) < 2 && isVideoList) {
            if (isSearchVideoShow) {
                model.getSearchVideoList(searchQuery, pid, pageIndex)
            } else {
                // The recommend feed is only asked for when pid is present.
                pid?.apply {
                    model.getHomeRecommendNew(
                        this,
                        pageIndex,
                        flag = true
                    )
                }
            }
        }
    }

    override fun initListener() {
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusListener)
        // When a JumpCounselorExclusive event arrives while this screen is at least STARTED, the
        // screen closes itself.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                JumpCounselorExclusive::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: JumpCounselorExclusive ->
                finish()
            }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The callback fires again for the page that is already current (for example, after
            // setCurrentItem in initData), so the inequality check keeps it from reporting twice.
            // The order matters. First the time for the old position is reported and its flag
            // cleared, then currentPosition moves and the new item plays, and the timer restarts
            // last.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtils.e("position: $position currentPosition: $currentPosition")
                if (currentPosition != position) {
                    // Seconds are found by integer division of milliseconds, so 4500 ms reports
                    // "4" and anything under a second reports "0".
                    trackVideoExposeTime(
                        currentPosition,
                        ((System.currentTimeMillis() - startTime) / 1000).toString()
                    )
                    homeVideoDetailAdapter.data[currentPosition].video?.isPlay = false
                    currentPosition = position
                    playVideo()
                    startTime = System.currentTimeMillis()
                }
            }
        })
        homeVideoDetailAdapter.setVideoLongClickListener(object :
            HomeVideoDetailAdapter.VideoLongClickListener {
            override fun touchLongPress() {
                // The long-press dialog acts on the playing item. One action sends a dislike, the
                // other a report for its video id.
                moreVideoDialog(this@HomeVideoDetailActivity, block = {
                    homeVideoDetailAdapter.data[currentPosition].video?.videoId?.apply {
                        model.getRecommendDislike(this)
                    }
                }, reportBlock = {
                    homeVideoDetailAdapter.data[currentPosition].video?.videoId?.apply {
                        model.resourceReport(this)
                    }
                })

            }
        })
        ClickUtils.applyGlobalDebouncing(binding.backIv) {
            finish()
        }

        ClickUtils.applyGlobalDebouncing(binding.shareIv) {
            // The top share button works only when the current index is inside the list. It also
            // sets jumpPosition, so the share-count update later lands on this item.
            if (currentPosition < homeVideoDetailAdapter.data.size) {
                jumpPosition = currentPosition
                trackVideo("topShare", "index-video-topShare-click")

                shareClick(currentPosition)
            }
        }

        homeVideoDetailAdapter.addChildClickViewIds(
            R.id.comment_tv,
            R.id.praise_tv,
            R.id.collect_tv,
            R.id.share_tv,
            R.id.user_avatar_iv,
            R.id.user_follow_status_sv,
            R.id.more_video,
            R.id.product_bg_sv,
            R.id.product_appointment_iv
        )
        // Every child click first records its adapter position in jumpPosition. The handlers and
        // the later LiveData updates use that position.
        homeVideoDetailAdapter.setOnItemChildClickListener { _, view, position ->
            jumpPosition = position
            when (view.id) {
                R.id.product_appointment_iv -> {
                    trackVideo(
                        "apponitment",
                        EventId.INDEX_VIDEO_APPONITMENT_CLICK
                    )
                    val loginProvider = getLoginProvider()
                    // Agents get only a tip toast. Everyone else opens the configured interview
                    // URL.
                    if (loginProvider?.isAgent() == true) {
                        ToastUtils.showLong(getString(com.velbeto.dongbaohui.mylibrary.R.string.base_agent_chat_message_tips))
                    } else {
                        ConstantCache.configUrlToWeb(
                            ConstantCache.maInterviewJumpUrl,
                            "key_ma_interview_url",
                            pageName,
                        )
                    }
                }

                R.id.comment_tv -> {
                    commentClick()
                }

                R.id.praise_tv -> {
                    trackVideo("praise", "index-video-praise-click")
                    val loginProvider = getLoginProvider()
                    // A user who is not logged in is sent to login, and the pending action is
                    // remembered in actionType. After a successful login the detail reload replays
                    // it.
                    if (loginProvider?.isLogin() == true) {
                        requestPraise(jumpPosition)
                    } else {
                        actionType = actionPraiseType
                        openArouterPath("/login/LoginActvity", pageName = pageName)
                    }
                }

                R.id.collect_tv -> {
                    trackVideo("collect", "index-video-collect-click")
                    val loginProvider = getLoginProvider()
                    if (loginProvider?.isLogin() == true) {
                        requestCollect(jumpPosition)
                    } else {
                        actionType = actionCollectType
                        openArouterPath("/login/LoginActvity", pageName = pageName)
                    }
                }

                R.id.share_tv -> {
                    trackVideo("share", "index-video-share-click")
                    shareClick(jumpPosition)
                }

                R.id.user_avatar_iv -> {
                    homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.let {
                        openArouterWebPath(it.authorJumpUrl, pageName = pageName)
                    }
                }

                // Follow toggles on isFollow. A value of 0 sends a follow, anything else an
                // unfollow. No pending action is stored when login is needed, so the tap is not
                // replayed afterwards.
                R.id.user_follow_status_sv -> {
                    trackVideo("attention", "index-video-attention-click")
                    val loginProvider = getLoginProvider()
                    if (loginProvider?.isLogin() == true) {
                        homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.apply {
                            if (this.isFollow == 0) {
                                model.userFollow(this.authorId)
                            } else {
                                model.userUnFollow(this.authorId)
                            }
                        }
                    } else {
                        openArouterPath("/login/LoginActvity", pageName = pageName)
                    }
                }
                // Opens the category list using the item's firstLabel as the homeVideoTab extra.
                // When the label is null nothing happens.
                R.id.more_video -> {
                    trackVideo("category", "index-video-category-click")
                    homeVideoDetailAdapter.data[jumpPosition].video?.apply {
                        this.firstLabel?.apply {
                            val bundle = Bundle()
                            bundle.putString("homeVideoTab", this)
                            openArouterPath("/home/HomeVideoActivity", bundle, pageName = pageName)
                        }
                    }
                }
                R.id.product_bg_sv -> {
                    trackVideo("product", "index-video-product-click")
                    // Only the first product in the list is opened.
                    homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.products?.apply {
                        this[0]?.apply {
                            openArouterWebPath(this.jumpUrl, pageName = pageName)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the comment dialog for the item at jumpPosition, passing the current share and comment
     * counts. The callback writes the counts returned by the dialog back into that item and
     * refreshes it with payload 3.
     */
    private fun commentClick() {
        val shareNum = homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.shareNum
        val commentNum = homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.commentNum
        homeVideoDetailAdapter.data[jumpPosition].video?.apply {
            trackVideo("comment", "index-video-comment-click")
            showCommentsDialog(
                this@HomeVideoDetailActivity,
                videoId,
                this.jumpUrl ?: "",
                shareNum,
                commentNum,
                pageName = pageName
            ) { commentShareNum, commentItemNum ->
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.shareNum =
                    commentShareNum
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.commentNum =
                    commentItemNum
                homeVideoDetailAdapter.notifyItemChanged(
                    jumpPosition,
                    3
                )
            }
        }
    }

    override fun initBindObserver() {
        model.shareAddGoldBeanLiveData.observe(this, object :
            IStateObserver<ShareAddGoldBean?>() {
            override fun onDataChange(data: ShareAddGoldBean?) {
                super.onDataChange(data)
                // A response without shareNum leaves the old count, but the item is still
                // refreshed.
                data?.shareNum?.apply {
                    homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.shareNum = this
                }
                homeVideoDetailAdapter.notifyItemChanged(
                    jumpPosition,
                    3
                )
            }
        })
        model.homeRecommendNewListBeanLiveData.observe(this, object :
            IStateObserver<BasePagingResp<List<CardBean>>>() {
            override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                super.onDataChange(data)
                // Each non-null page is appended and moves pageIndex up by one. A null or failed
                // page keeps the number, so the next prefetch asks for the same page again.
                data?.data?.let {
                    homeVideoDetailAdapter.addData(it)
                    pageIndex++
                }
            }
        })
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { loginStatusChangEvent: LoginStatusChangeEvent ->
                if (loginStatusChangEvent.loginSucc) {
                    homeVideoDetailAdapter.data[currentPosition].video?.videoId?.apply {
                        model.getV2ResourceDetail(this)
                    }
                }
            }

        model.reportLiveData.observe(this, object : IStateObserver<Any?>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                ToastUtils.showShort(getString(R.string.base_report_success))
            }
        })
        model.videoDetailBeanLiveData.observe(this, object :
            IStateObserver<VideoDetailBean?>() {
            override fun onDataChange(data: VideoDetailBean?) {
                super.onDataChange(data)
                // In list mode, or once the single item exists, a response is applied only if its
                // id matches the current item's video id. A late response for a video already
                // swiped away is therefore dropped.
                if (isVideoList || homeVideoDetailAdapter.data.isNotEmpty()) {
                    // Matching compares the detail id with the video id.
                    if (homeVideoDetailAdapter.data[currentPosition].video?.videoId == data?.id) {
                        homeVideoDetailAdapter.data[currentPosition].videoDetailBean = data
                        homeVideoDetailAdapter.notifyItemChanged(
                            currentPosition,
                            1
                        )
                    }
                } else {
                    // Single mode with an empty adapter: one CardBean is built from the first
                    // cover image and first media URL, already marked as playing. If the comment
                    // flag was passed, the comment dialog opens at once. Since jumpPosition is
                    // still 0, the dialog targets this single item.
                    val videoList = mutableListOf<CardBean>()
                    val videoBean =
                        VideoBean(
                            firstLabel = data?.videoLabel,
                            videoId = data?.id,
                            coverImgUrl = data?.resourceCoverImg?.get(0),
                            videoUrl = data?.resourceMediaUrl?.get(0),
                            isPlay = true
                        )
                    videoList.add(
                        CardBean(
                            video = videoBean,
                            videoDetailBean = data
                        )
                    )
                    homeVideoDetailAdapter.setNewInstance(videoList)
                    if(commentShowFlag){
                        commentClick()
                    }
                }
                // The pending action from before login runs against currentPosition and is cleared
                // on every detail response, whether or not an action was waiting.
                when (actionType) {
                    actionCollectType -> {
                        requestCollect(currentPosition)
                    }
                    actionPraiseType -> {
                        requestPraise(currentPosition)
                    }
                }
                actionType = 0
            }
        })
        model.dislikeLiveData.observe(this, object : IStateObserver<String>() {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                ToastUtils.showLong(data)
            }
        })
        model.h5ShareBeanBottomLiveData.observe(this, object :
            IStateObserver<H5ShareBean?>() {
            override fun onDataChange(data: H5ShareBean?) {
                super.onDataChange(data)
                showShareDialog(data)
            }
        })
        // Follow and unfollow replace the fan count, using an empty string when it is missing, and
        // set isFollow to 1 or 0 on the item at jumpPosition.
        model.userFollowLiveData.observe(this, object : IStateObserver<UserFollowBean?>() {
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.authorFansNum =
                    data?.fansNum ?: ""
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.isFollow = 1
                homeVideoDetailAdapter.notifyItemChanged(
                    jumpPosition,
                    3
                )
            }
        })
        model.userUnFollowLiveData.observe(this, object : IStateObserver<UserFollowBean?>() {
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.authorFansNum =
                    data?.fansNum ?: ""
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.isFollow = 0
                homeVideoDetailAdapter.notifyItemChanged(
                    jumpPosition,
                    3
                )
            }
        })
        // The like and collect observers set the flag directly from which call succeeded. They
        // copy alikeNum from the response, and the collect observers copy it into collectNum as
        // well.
        model.cancelLikeLiveData.observe(this, object : IStateObserver<LikeResponseBean?>() {
            override fun onDataChange(data: LikeResponseBean?) {
                super.onDataChange(data)
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.isAlike = 0
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.alikeNum = data?.alikeNum
                homeVideoDetailAdapter.notifyItemChanged(
                    jumpPosition,
                    3
                )
            }
        })
        model.thumbsUpLiveData.observe(this, object : IStateObserver<LikeResponseBean?>() {
            override fun onDataChange(data: LikeResponseBean?) {
                super.onDataChange(data)
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.isAlike = 1
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.alikeNum = data?.alikeNum
                homeVideoDetailAdapter.notifyItemChanged(
                    jumpPosition,
                    3
                )
            }
        })
        model.cancelCollectLiveData.observe(this, object : IStateObserver<LikeResponseBean?>() {
            override fun onDataChange(data: LikeResponseBean?) {
                super.onDataChange(data)
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.isCollect = 0
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.collectNum = data?.alikeNum
                homeVideoDetailAdapter.notifyItemChanged(
                    jumpPosition,
                    3
                )
            }
        })
        model.collectLiveData.observe(this, object : IStateObserver<LikeResponseBean?>() {
            override fun onDataChange(data: LikeResponseBean?) {
                super.onDataChange(data)
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.isCollect = 1
                homeVideoDetailAdapter.data[jumpPosition].videoDetailBean?.collectNum = data?.alikeNum
                homeVideoDetailAdapter.notifyItemChanged(
                    jumpPosition,
                    3
                )
            }
        })
        model.searchVideoListBeanLiveData.observe(this, object :
            IStateObserver<BasePagingResp<List<CardBean>>>() {
            override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                super.onDataChange(data)
                data?.data?.let {
                    homeVideoDetailAdapter.addData(it)
                    pageIndex++
                }
            }
        })
    }

    /**
     * Praise is a toggle. An isAlike of 0 sends a thumbs-up, and any other value cancels it.
     * Nothing is sent when the item has no detail yet.
     */
    private fun requestPraise(position: Int) {
        homeVideoDetailAdapter.data[position].videoDetailBean?.apply {
            if (this.isAlike == 0) {
                model.giveThumbsUp(toId = this.id)
            } else {
                model.cancelLike(toId = this.id)
            }
        }
    }

    /**
     * Collect works the same way using isCollect. A value of 0 collects, any other value cancels.
     */
    private fun requestCollect(position: Int) {
        homeVideoDetailAdapter.data[position].videoDetailBean?.apply {
            if (this.isCollect == 0) {
                model.resourceCollect(this.id)
            } else {
                model.resourceCancelCollect(this.id)
            }
        }
    }

    /**
     * Stores the resource id for the later share dialog, asks for share content, whose response
     * comes back through h5ShareBeanBottomLiveData, and posts a share-click track.
     */
    private fun shareClick(position: Int) {
        homeVideoDetailAdapter.data[position].videoDetailBean?.apply {
            this@HomeVideoDetailActivity.shareResourceId = this.id
            model.getShare(this@HomeVideoDetailActivity.shareResourceId, shareType.toString())
            getTrackProvider()?.postShareClick(this@HomeVideoDetailActivity, 0, this.id)
        }
    }

    /**
     * Pausing stops playback and reports the time since startTime. onResume resets startTime, so a
     * background period is never counted.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        trackVideoExposeTime(
            currentPosition,
            ((System.currentTimeMillis() - startTime) / 1000).toString()
        )
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        GSYVideoManager.onResume(false)
    }

    override fun initNetWorkRequest() {}
    /**
     * The network listener registered in initListener is removed here, and all player instances
     * are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusListener)
        GSYVideoManager.releaseAllVideos()
    }

    private fun showShareDialog(h5shareBean: H5ShareBean?) {
        // The bundled logo is decoded first and dropped whenever a share image URL is present. The
        // bitmap is only passed along when there is no image.
        var icon: Bitmap? =
            BitmapFactory.decodeResource(resources, R.drawable.icon_logo_5_4)
        if (!TextUtils.isEmpty(h5shareBean?.shareImg)) {
            icon = null
        }
        h5shareBean?.let {
            val shareBean = ShareBean(
                it.shareTitle,
                it.shareRemark,
                ConstantCache.getXInstallJumpUrl(
                    it.webPageUrl, ConstantCache.getShareType(it.webPageUrl)
                ),
                it.shareImg,
                it.wxmpPath,
                icon,
                if ("2" == it.shareChannel) "WEBPAGE" else "WXMINIPROGRAM",
                resourceId = shareResourceId
            )
            // After a share the gold request uses the stored shareResourceId. Its response updates
            // shareNum on the item at jumpPosition.
            shareDialog(this, shareBean, shareType) { _, _ ->
                model.getShareAddGoldBeanNum(shareResourceId, shareType)
            }
        }
    }

    /**
     * The JSON is built by string templating, so a missing detail id is written as the text null.
     * The current item, not jumpPosition, supplies the id.
     */
    private fun trackVideo(areaId: String, eventId: String) {
        val extendData =
            "{\"resourceId\":\"${homeVideoDetailAdapter.data[currentPosition].videoDetailBean?.id}\"}"
        TrackEvent.postCommClick(
            this,
            "index",
            "video",
            areaId,
            eventId,
            extendData,
            referPageName
        )
    }

    private fun trackVideoExposeTime(position: Int, playTime: String) {
        // Positions past the end are skipped. For the others, the item's playDuration is sent as
        // totalTime next to the watched seconds.
        if (position < homeVideoDetailAdapter.data.size) {
            val extendData =
                "{\"resourceId\":\"${homeVideoDetailAdapter.data[position].videoDetailBean?.id}\",\"totalTime\":\"${
                    homeVideoDetailAdapter.data[position].videoDetailBean?.playDuration
                }\",\"playTime\":\"$playTime\"}"
            TrackEvent.postCommClick(
                this,
                "index",
                "video",
                "exposeTime",
                "index-video-exposeTime-click",
                extendData,
                referPageName
            )
        }
    }
}
