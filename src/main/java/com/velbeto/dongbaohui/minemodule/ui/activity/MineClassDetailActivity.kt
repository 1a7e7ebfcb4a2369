/*
 * Shows one course: a cover video player on top, a two-page pager with a description page and a
 * lesson list below it, and buy and share buttons. initNetWorkRequest clears the flat lesson list
 * and asks for the description. The description reply sets buyFlag, then either hides the buy
 * controls or starts the trial video, and asks for the catalogue. The catalogue reply flattens all
 * chapters into mineClassCategoryBeanList and, when the course is bought, resumes the lesson and
 * position that onPause saved in MMKV under the course id. currentPosition indexes that list and
 * is shared by playback, autoplay of the next lesson, fullscreen titles and that save. App-wide
 * bus events switch tabs, pick lessons and reload the data after login or payment.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineAClassDetailBinding
import com.velbeto.dongbaohui.minemodule.ui.fragment.MineClassDetailCategoryFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.MineClassDetailDescFragment
import com.velbeto.dongbaohui.minemodule.ui.view.CustomClassCoverVideo
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseDescBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CreateOrderResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCategoryBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCategoryListBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.event.MineClassPaySuccessEvent
import com.velbeto.dongbaohui.mylibrary.event.MineVideoPositionEvent
import com.velbeto.dongbaohui.mylibrary.event.MineVideoTabEvent
import com.velbeto.dongbaohui.mylibrary.ext.decodeString
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterAnimPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.mylibrary.tools.RsaUtil
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.mylibrary.view.dialog.shareDialog
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.tencent.mmkv.MMKV
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import java.math.RoundingMode
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered with ARouter under this path. The caller passes the course id as the int extra
 * "socialId", which is read lazily into id.
 */
@Route(path = "/Mine/ClassDetailActivity")
class MineClassDetailActivity : BaseActivity(R.layout.mine_a_class_detail) {
    /**
     * The first access inflates the layout and calls setContentView, so whichever line touches
     * binding first also puts the layout on screen.
     */
    val binding: MineAClassDetailBinding by lazy {
        MineAClassDetailBinding.inflate(layoutInflater).apply { setContentView(root) }
    }
    val model: BusinessViewModel by viewModel()
    /**
     * Starts as the layout's player. The fullscreen enter and quit callbacks replace it with the
     * player view passed in objects[1], so calls through this field reach the player that is
     * showing at that moment.
     */
    private var customClassCoverVideo: CustomClassCoverVideo? = null
    /**
     * A single builder is reused by every initVideo call; each call sets its url, title and
     * callback again before build.
     */
    private val gsyVideoOptionBuilder: GSYVideoOptionBuilder by lazy { GSYVideoOptionBuilder() }
    /**
     * The order must match the tab titles: index 0 is the description page and index 1 is the
     * lesson list.
     */
    private val fragments = arrayListOf<BaseFragment>()
    private var orientationUtils: OrientationUtils? = null
    /**
     * Is 0 when the extra is missing. It is the course key for every request, every tracking
     * payload and the MMKV resume key.
     */
    private val id by lazy { intent.getIntExtra("socialId", 0) }
    /**
     * Index into mineClassCategoryBeanList for the lesson being played. initFragment also reads it
     * as the first pager page.
     */
    private var currentPosition: Int = 0
    /**
     * All lessons of all chapters in catalogue order. The catalogue observer only appends to it,
     * so initNetWorkRequest must clear it before each reload.
     */
    private var mineClassCategoryBeanList = mutableListOf<MineClassCategoryBean>()
    /**
     * Created once, with the course id in its arguments. The observers below call into this same
     * instance.
     */
    private val mineClassDetailDescFragment: MineClassDetailDescFragment by lazy {
        val bundle = Bundle()
        bundle.putInt("socialId", id)
        MineClassDetailDescFragment.newInstance(bundle)
    }
    /**
     * Same single instance as the page at index 1. Playback and event handlers use it to highlight
     * or clear the playing row.
     */
    private val mineClassDetailCategoryFragment: MineClassDetailCategoryFragment by lazy {
        val bundle = Bundle()
        bundle.putInt("socialId", id)
        MineClassDetailCategoryFragment.newInstance(bundle)
    }
    /**
     * Set in onResume. onPause uses it to report how many whole seconds the screen was visible.
     */
    private var startTime: Long = 0
    /**
     * The trial url from the description. A non-empty value means closing the buy overlay keeps
     * the user on this screen.
     */
    private var tryLookVideo: String? = null
    /**
     * A pending seek in milliseconds. onPrepared applies it once and then resets it to 0, so later
     * lessons start from the beginning.
     */
    private var videoSeekPosition: Long = 0

    override fun initData() {
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        pageName = "MineClassDetail"
        // This is the first touch of binding here, so it also inflates and attaches the layout.
        customClassCoverVideo = binding.coverVideo
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.base_000000)
            .init()
        // The pager and its fragments are built before any reply arrives, so the observers have
        // pages to call into.
        initFragment()
        binding.priceTv.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
        // Page-view event for the course detail page, carrying the referring page name.
        TrackEvent.postCommPv(
            this,
            "mine",
            PageId.COURSE_DETAIL,
            "page",
            EventId.MINE_COURSEDETAIL_PAGE_PV,
            referPageName = referPageName
        )
    }

    /**
     * Is true only when the description status equals 1. It chooses between full lessons and the
     * trial, and between playing a picked lesson and showing the buy overlay.
     */
    private var buyFlag: Boolean = false

    /**
     * Reports each page switch, sending the page index as resourceId.
     */
    private val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            trackClick(
                "tab",
                EventId.MINE_COURSEDETAIL_TAB_CLICK,
                position.toString()
            )
        }
    }
    /**
     * Does nothing when the index is past the end of the list. For example, with 5 lessons, index
     * 5 is ignored. The lesson url is passed through RsaUtil.decrypt. An empty result neither
     * starts the player nor highlights the row in the list.
     */
    private fun playVideo(currentPosition: Int) {
        LogUtils.e(
            "currentPosition " + currentPosition + " "

        )
        if (currentPosition < mineClassCategoryBeanList.size) {
            val videoUrl = RsaUtil.decrypt(mineClassCategoryBeanList[currentPosition].videoUrl)
            if (videoUrl.isNotEmpty()) {
                initVideo(videoUrl)
                mineClassDetailCategoryFragment.setPlayListState(
                    currentPosition,
                    mineClassCategoryBeanList[currentPosition].videoId
                )
            }
        }
    }

    /**
     * With a trial url, the trial plays and the player's buy overlay is set with false. With none,
     * the no-purchase overlay covers the screen straight away.
     */
    private fun playTryVideo(tryUrl: String?) {
        if (!tryUrl.isNullOrEmpty()) {
            initVideo(tryUrl)
            binding.coverVideo.setTrySeeVideoBuyClassSvContent(false)
        } else {
            binding.noVipGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Turns back to portrait first. If a window fullscreen was open, backFromWindowFull closes it
     * and the screen stays; otherwise the activity finishes.
     */
    override fun onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        finish()
    }

    override fun initListener() {
        // Each of the four subscriptions uses the app-scoped event bus. Events are delivered on
        // the main thread and only while this activity is at least STARTED. This one moves the
        // pager to the page index named by the event.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                MineVideoTabEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: MineVideoTabEvent ->
                binding.viewPager.currentItem = event.position
            }

        // A successful login reloads everything, because the purchase state may differ for the new
        // user.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: LoginStatusChangeEvent ->
                if (event.loginSucc) {
                    initNetWorkRequest()
                }
            }


        // After payment the trial buy button and the overlay are hidden and the row highlight is
        // cleared. The reload then fetches the description again, which sets buyFlag from the new
        // status.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                MineClassPaySuccessEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: MineClassPaySuccessEvent ->
                if (event.paySuccess) {
                    customClassCoverVideo?.trySeeVideoBuyClassSv?.visibility = View.GONE
                    initNetWorkRequest()
                    binding.noVipGroup.visibility = View.GONE
                    mineClassDetailCategoryFragment.clearUpdateListState()
                }
            }

        // The picked index is stored even when not bought, so onPause still saves it. Without a
        // purchase, playback pauses and the buy overlay is shown instead.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                MineVideoPositionEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: MineVideoPositionEvent ->
                currentPosition = event.position
                if (buyFlag) {
                    playVideo(event.position)
                } else {
                    GSYVideoManager.onPause()
                    binding.noVipGroup.visibility = View.VISIBLE
                }
            }

        // With no trial video there is nothing to watch, so closing the overlay leaves the screen.
        // Otherwise only the overlay and the list highlight go away.
        binding.noVipCloseIv.setOnClickListener {
            if (tryLookVideo.isNullOrEmpty()) {
                finish()
            } else {
                binding.noVipGroup.visibility = View.GONE
                mineClassDetailCategoryFragment.clearUpdateListState()
            }
        }

        // Global debouncing drops quick repeated taps, so a double tap does not send a second
        // order request. The reply comes back through createOrderBeanLiveData.
        ClickUtils.applyGlobalDebouncing(binding.noVipBuySv) {
            model.postCourseOrder(id)
            trackClick(
                "topBuy",
                EventId.MINE_COURSEDETAIL_TOPBUY_CLICK,
                id.toString()
            )
        }
        // Same steps as onBackPressed, for the player's own back button.
        binding.coverVideo.backButton.setOnClickListener {
            if (orientationUtils != null) {
                orientationUtils!!.backToProtVideo()
            }
            if (GSYVideoManager.backFromWindowFull(this)) {
                return@setOnClickListener
            }
            finish()
        }

        // The bottom buy button sends the same order request as the overlay buttons and differs
        // only in its tracking area.
        ClickUtils.applyGlobalDebouncing(binding.buySv) {
            model.postCourseOrder(id)
            trackClick(
                "bottomBuy",
                EventId.MINE_COURSEDETAIL_BOTTOMBUY_CLICK,
                id.toString()
            )
        }

        // The buy button inside the small player; initFullScreen wires the same action on the
        // fullscreen player.
        ClickUtils.applyGlobalDebouncing(binding.coverVideo.trySeeVideoBuyClassSv) {
            model.postCourseOrder(id)
            trackClick(
                "topBuy",
                EventId.MINE_COURSEDETAIL_TOPBUY_CLICK,
                id.toString()
            )
        }

        // The click is tracked first. Sharing needs a logged-in user, and anyone else is sent to
        // the login screen. The share reply arrives in videoShareBeanLiveData.
        ClickUtils.applyGlobalDebouncing(binding.shareSv) {
            trackClick(
                "shareButton",
                EventId.MINE_COURSE_DETAIL_SHARE_BUTTON_CLICK,
                id.toString()
            )

            val loginProvider = getLoginProvider()
            if (loginProvider != null && loginProvider.isLogin()) {
                model.share(id.toString(), "11")
            } else {
                openArouterPath("/login/LoginActvity", pageName = pageName)
            }
        }
    }

    override fun initBindObserver() {
        // Runs after each catalogue reply. That reply is requested only from the description
        // observer, so buyFlag is already set for this course.
        model.courseCategoryListBeanLiveData.observe(
            this,
            object : IStateObserver<BasePagingResp<MutableList<MineClassCategoryListBean>>>() {
                override fun onDataChange(data: BasePagingResp<MutableList<MineClassCategoryListBean>>?) {
                    super.onDataChange(data)
                    // Both counts fall back to 0 when the reply or a field is null.
                    mineClassDetailCategoryFragment.setClassSize(data?.totalCount ?: 0,data?.chapter ?:0)
                    binding.classCountTv.text = String.format(getString(R.string.mine_class_count_all), data?.chapter)
                    // Flattens chapters into the lesson list. Example: chapters A (3 lessons), B
                    // (2), C (1) give 6 entries. A and B are expanded and their lessons visible,
                    // while C's are hidden. A's first lesson gets childSize 3 and title A, A's
                    // third gets isLast, and C's only lesson gets both.
                    var index = 0
                    data?.data?.forEach {
                        val titleName = it.titleName
                        val size = it.sectionVOS.size
                        if (index == 0 || index == 1){
                            it.isExpand = true
                        }
                        var i = 0
                        it.sectionVOS.forEach { categoryBean ->
                            categoryBean.visible = index <= 1
                            if (i == 0) {
                                categoryBean.childSize = size
                                categoryBean.titleName = titleName
                            }
                            if (i + 1 == it.sectionVOS.size) {
                                categoryBean.isLast = true
                            }
                            mineClassCategoryBeanList.add(categoryBean)
                            i += 1
                        }
                        index += 1
                    }
                    // The list page receives the chapter structure, while the activity keeps the
                    // flat list for playback indexes.
                    mineClassDetailCategoryFragment.setMineClassCategoryBeanList(data?.data as ArrayList)
                    //回调，初始化播放
                    binding.coverVideo.postDelayed({
                        // Reads the value onPause stored under the course id, in the form
                        // "videoId_position". Example: "42_15000" splits into "42" and "15000".
                        // The lesson whose videoId text is "42" plays, and 15000 becomes the
                        // pending seek that onPrepared applies.
                        if (buyFlag) {
                            val videoPosition =
                                this@MineClassDetailActivity.decodeString(id.toString(), "") ?: ""
                            LogUtils.e(
                                "id " +  id + " videoPosition " + videoPosition

                            )
                            if (videoPosition.isNotEmpty() && videoPosition.contains(
                                    "_"
                                )
                            ) {
                                val videoSplit = videoPosition.split("_")

                                if (videoSplit.size == 2) {
                                    var itemIndex = 0
                                    mineClassCategoryBeanList.forEach { item ->
                                        if (item.videoId.toString() == videoSplit[0]) {
                                            currentPosition = itemIndex
                                            playVideo(currentPosition)
                                            videoSeekPosition =
                                                videoSplit[1].toLong()
                                            // Leaves the delayed block, so the fallback to the
                                            // first lesson below is skipped.
                                            return@postDelayed
                                        }
                                        itemIndex += 1
                                    }
                                }
                            }
                            // Reached when nothing was saved, the value has no single "_" split,
                            // or no lesson has that videoId; playback then starts from the first
                            // lesson.
                            currentPosition = 0
                            playVideo(currentPosition)
                        }
                    }, 100)
                }
            }
        )

        // Every description reply asks for catalogue page 1, so the catalogue always follows the
        // description. Both LiveData callbacks run on the main thread, so buyFlag below is set
        // before the catalogue reply is handled.
        model.coursesDescLiveData.observe(this, object : IStateObserver<CourseDescBean>() {
            override fun onDataChange(it: CourseDescBean?) {
                super.onDataChange(it)
                model.getCourseCatalog(id, 1)
                mineClassDetailDescFragment.setCoursesDescData(it)

                // Only status 1 counts as bought. A null reply falls into the trial branch.
                if (it != null && it.status == 1) {
                    buyFlag = true
                    binding.coverVideo.trySeeVideoBuyClassSv.visibility = View.GONE
                    binding.bottomGroup.visibility = View.GONE
                } else {
                    // The trial starts from the url in this reply. tryLookVideo keeps it for the
                    // overlay close button and for fullscreen.
                    buyFlag = false
                    binding.coverVideo.trySeeVideoBuyClassSv.visibility = View.VISIBLE
                    binding.bottomGroup.visibility = View.VISIBLE
                    playTryVideo(it?.tryLookVideo)
                    tryLookVideo = it?.tryLookVideo
                }
                // The list page is told whether lessons can be opened.
                mineClassDetailCategoryFragment.setBuyFlag(buyFlag)
                // Two decimals, rounding half up. For example, a price of 9.125 shows as ¥9.13.
                binding.priceTv.text = "¥" + it?.price?.setScale(2, RoundingMode.HALF_UP)
                // The subtitle and the discount line appear only when they have text and the
                // course is not bought; a null reply also counts as not bought here.
                if (!it?.subheading.isNullOrEmpty() && it?.status != 1) {
                    binding.subTitleTv.visibility = View.VISIBLE
                    binding.subTitleTv.text = it?.subheading
                } else {
                    binding.subTitleTv.visibility = View.GONE
                }
                if (!it?.reductionTitle.isNullOrEmpty() && it?.status != 1) {
                    binding.allTipsTv.visibility = View.VISIBLE
                    binding.discountSv.visibility = View.VISIBLE
                    binding.discountSv.text = it?.reductionTitle
                } else {
                    binding.allTipsTv.visibility = View.GONE
                    binding.discountSv.visibility = View.GONE
                }
                // The share button shows only when the reply carries a share title, which becomes
                // its label.
                if (!it?.shareTitle.isNullOrEmpty()) {
                    binding.shareSv.visibility = View.VISIBLE
                    binding.shareSv.text = it?.shareTitle
                } else {
                    binding.shareSv.visibility = View.GONE
                }
            }
        })
        // A payStatus of 30 opens the pay result screen with the amount to two decimals, the order
        // number, the status and the time. Any other reply, including null, opens the pay screen
        // with the whole order bean.
        model.createOrderBeanLiveData.observe(this, object : IStateObserver<CreateOrderResultBean>() {
            override fun onDataChange(it: CreateOrderResultBean?) {
                super.onDataChange(it)
                if (it != null && it.payStatus == 30) {
                    this@MineClassDetailActivity.openArouterPath(
                        "/Mine/MinePayResultActivity",
                        Bundle().apply {
                            putString("price", it.payAmount?.setScale(2, RoundingMode.HALF_UP).toString())
                            putString("orderNo", it.orderNo)
                            putInt("type", it.payStatus)
                            putString("time", it.payTime)
                        },
                        pageName = pageName
                    )
                } else {
                    this@MineClassDetailActivity.openArouterPath(
                        "/Mine/MinePayActivity",
                        Bundle().apply {
                            putSerializable("key_bean", it)
                            putString("orderNo", it?.orderNo)
                        },
                        pageName = pageName
                    )
                }
            }
        })


        // Each share reply opens the share dialog at once.
        model.videoShareBeanLiveData.observe(this, object : IStateObserver<H5ShareBean>() {
            override fun onDataChange(h5shareBean: H5ShareBean?) {
                super.onDataChange(h5shareBean)
                showShareDialog(h5shareBean)
            }
        })

    }

    /**
     * The bundled logo bitmap is used only when the reply has no share image url; with an image
     * url, the bitmap is set to null and only the url is passed on. A shareChannel of "2" shares
     * as a web page, and any other value as a mini program. A null reply shows nothing. A negative
     * type in the callback opens the poster screen with the bean, posterPath, the course id and
     * this page's name.
     */
    private fun showShareDialog(h5shareBean: H5ShareBean?) {
        var bitmap = BitmapFactory.decodeResource(
            resources,
            com.velbeto.dongbaohui.minemodule.R.drawable.icon_logo_5_4
        )
        if (!TextUtils.isEmpty(h5shareBean?.shareImg)) {
            bitmap = null
        }
        h5shareBean?.apply {
            shareDialog(
                this@MineClassDetailActivity,
                ShareBean(
                    shareTitle,
                    shareRemark,
                    ConstantCache.getXInstallJumpUrl(
                        webPageUrl,
                        ConstantCache.getShareType(webPageUrl)
                    ),
                    shareImg,
                    wxmpPath,
                    bitmap,
                    if ("2" == shareChannel) "WEBPAGE" else "WXMINIPROGRAM",
                    ""
                ),
                11,
                shareSuccBlock = { type, share ->
                    if (type < 0) {
                        openArouterAnimPath(
                            this@MineClassDetailActivity,
                            "/Mine/VideoSharePosterActivity",
                            Bundle().apply {
                                putSerializable("key_bean", h5shareBean)
                                putString("jumpurl", posterPath)
                                putInt("socialId", this@MineClassDetailActivity.id)
                                putString("key_refer_page_name", pageName)
                            },
                            R.anim.slide_bottom_up,
                            R.anim.slide_bottom_silent
                        )
                    }
                }
            )
        }
    }

    override fun initNetWorkRequest() {
        // Emptying the list first lets the catalogue reply rebuild it from scratch, so indexes
        // match the new data.
        mineClassCategoryBeanList.clear()
        // The reply fills the description page, so it is asked for once the pager has made its
        // pages (a reply during the screen's start came before them and the page had no view).
        binding.viewPager.post { model.getCourseDesc(id) }
    }

    /**
     * Builds tabs from titles, and tapping a tab moves the pager. setViewPager2 keeps the tab
     * indicator in step with swipes. offscreenPageLimit equal to the page count keeps both
     * fragments created, so observers can call either one while the other page is shown.
     */
    private fun initFragment() {
        fragments.add(mineClassDetailDescFragment)
        fragments.add(mineClassDetailCategoryFragment)
        val titles = arrayListOf(
            getString(R.string.mine_class_desc),
            getString(R.string.mine_class_category)
        )
        binding.tabLayout.tabMode = 0
        binding.tabLayout.setContentAdapter(object : KDTabAdapter() {
            override fun createTab(position: Int): KDTab {
                return CustomKDColorMorphingTextTab(this@MineClassDetailActivity, titles[position]).apply {
                    setOnClickListener { binding.viewPager.currentItem = position }
                }
            }

            override fun createIndicator(): KDTabIndicator {
                return CustomKDRecIndicator(binding.tabLayout)
            }

            override fun getTabCount(): Int {
                return titles.size
            }
        })
        binding.viewPager.adapter = XTabAdapter(
            fragments,
            supportFragmentManager,
            this.lifecycle
        )
        binding.tabLayout.setViewPager2(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(callback)
        binding.viewPager.offscreenPageLimit = fragments.size
        // The pager and tabs open on index currentPosition, which is 0 here unless an event
        // changed it earlier.
        binding.viewPager.setCurrentItem(currentPosition, false)
        binding.tabLayout.setCurrentItem(currentPosition, false)
    }

    /**
     * isPlay becomes true on the first prepared video and is never reset. isPause follows onPause
     * and onResume. Together they gate the forwarding of configuration changes.
     */
    private var isPlay = false
    private var isPause = false

    /**
     * Sets the cover, then rebuilds the player for a new url. The title is filled only when
     * already in fullscreen with a bought course. OrientationUtils is created once and kept.
     * Rotation is switched off again for each new url. Playback starts only if the player is not
     * already playing, and the fullscreen button is wired again each time.
     */
    private fun initVideo(url: String) {
        customClassCoverVideo?.loadCoverImage(url, 0)
        val titleStr =
            if (customClassCoverVideo?.isIfCurrentIsFullscreen == true && currentPosition < mineClassCategoryBeanList.size && buyFlag) {
                mineClassCategoryBeanList[currentPosition].videoName
            } else {
                ""
            }
        if (orientationUtils == null) {
            orientationUtils = OrientationUtils(this, customClassCoverVideo)
        }

        orientationUtils?.isEnable = false
        customClassCoverVideo?.initUIState()
        gsyVideoOptionBuilder
            .setIsTouchWiget(false)
            .setUrl(url)
            .setVideoTitle(titleStr)
            .setCacheWithPlay(true)
            .setFullHideStatusBar(true)
            .setFullHideActionBar(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Sound is turned on unless the player is fullscreen. A pending seek jumps there,
                // shows the position hint for 3000 ms, and is cleared so it runs only once.
                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    if (!binding.coverVideo.isIfCurrentIsFullscreen) {
                        GSYVideoManager.instance().isNeedMute = false
                    }
                    //开始播放了才能旋转和全屏
                    orientationUtils?.isEnable = true
                    isPlay = true
                    LogUtils.e("onPrepared videoSeekPosition $videoSeekPosition")
                    if (videoSeekPosition > 0){
                        binding.coverVideo.seekTo(videoSeekPosition)
                        binding.coverVideo.videoPositionLocationSv.visibility = View.VISIBLE
                        binding.coverVideo.postDelayed({
                            binding.coverVideo.videoPositionLocationSv.visibility = View.GONE

                        }, 3000)
                        videoSeekPosition = 0
                    }

                }

                // objects[1] is the small player that comes back after fullscreen, so the field
                // points at it again. Its title is cleared, and the screen turns back to portrait.
                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    LogUtils.e("onQuitFullscreen")
                    customClassCoverVideo = (objects[1] as CustomClassCoverVideo)
                    customClassCoverVideo?.titleTextView?.text = ""
                    GSYVideoManager.instance().isNeedMute = false
                    orientationUtils?.backToProtVideo()
                }

                // objects[1] is the fullscreen player. It becomes the field's value before
                // initFullScreen styles it.
                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    LogUtils.e("onEnterFullscreen")
                    GSYVideoManager.instance().isNeedMute = false
                    customClassCoverVideo = (objects[1] as CustomClassCoverVideo)
                    initFullScreen()
                }

                // For a bought course, the next lesson plays, wrapping after the last one; for
                // example, with 4 lessons, index 3 goes back to 0. Without a purchase the trial
                // has ended, and the buy overlay is set with true.
                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    LogUtils.e("onAutoComplete currentPosition $currentPosition")
                    if (buyFlag) {
                        if (currentPosition < mineClassCategoryBeanList.size - 1) {
                            currentPosition += 1
                        } else {
                            currentPosition = 0
                        }
                        playVideo(currentPosition)
                    } else {
                        customClassCoverVideo?.setTrySeeVideoBuyClassSvContent(true)
                    }
                }
            })
            .build(customClassCoverVideo)

        // A player that is already playing is left running; anything else is started.
        if (!(customClassCoverVideo != null && customClassCoverVideo!!.currentState == GSYVideoView.CURRENT_STATE_PLAYING)) {
            customClassCoverVideo?.startPlayLogic()
        }
        customClassCoverVideo?.fullscreenButton?.setOnClickListener { showFull() }
    }

    /**
     * The fullscreen player is a different view. It gets 20 dp side padding, 20 dp bottom padding,
     * the lesson title when bought, and its own debounced buy action.
     */
    private fun initFullScreen() {
        customClassCoverVideo?.topContainer?.setPadding(
            SizeUtils.dp2px(20f),
            0,
            SizeUtils.dp2px(20f),
            0
        )
        customClassCoverVideo?.bottomContainer?.setPadding(
            SizeUtils.dp2px(20f),
            0,
            SizeUtils.dp2px(20f),
            SizeUtils.dp2px(20f)
        )
        customClassCoverVideo?.titleTextView?.text =
            if (currentPosition < mineClassCategoryBeanList.size && buyFlag) mineClassCategoryBeanList[currentPosition].videoName else ""
        // The trial overlay is set with false on the fullscreen player only when the course is not
        // bought and a trial url exists.
        if (!buyFlag && !tryLookVideo.isNullOrEmpty()) {
            customClassCoverVideo?.setTrySeeVideoBuyClassSvContent(false)
        }
        ClickUtils.applyGlobalDebouncing(customClassCoverVideo?.trySeeVideoBuyClassSv) {
            model.postCourseOrder(id)
            trackClick(
                "topBuy",
                EventId.MINE_COURSEDETAIL_TOPBUY_CLICK,
                id.toString()
            )
        }
    }

    /**
     * Turns to landscape unless isLand is already 1, then opens a window fullscreen that hides the
     * action and status bars.
     */
    private fun showFull() {
        if (orientationUtils?.isLand != 1) {
            orientationUtils?.resolveByClick()
        }
        binding.coverVideo.startWindowFullscreen(this, true, true)
    }

    /**
     * Reports the seconds since onResume. When the index is valid, it saves "videoId_position"
     * under the course id; for example, videoId 42 at 15000 gives "42_15000", which the catalogue
     * observer reads back. Then playback pauses.
     */
    override fun onPause() {
        super.onPause()
        trackVideoExposeTime(((System.currentTimeMillis() - startTime) / 1000).toString())
        if (currentPosition < mineClassCategoryBeanList.size){
            LogUtils.e(
                "binding.coverVideo.currentPositionWhenPlaying " + binding.coverVideo.currentPositionWhenPlaying + " videoId: " + mineClassCategoryBeanList[currentPosition].videoId+ " id $id"

            )
            MMKV.defaultMMKV().encode(
                id.toString(),
                mineClassCategoryBeanList[currentPosition].videoId.toString() + "_" + binding.coverVideo.currentPositionWhenPlaying
            )
        }
        GSYVideoManager.onPause()
        orientationUtils?.setIsPause(true)
        isPause = true
    }

    /**
     * Restarts the visible-time clock and resumes the player.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        GSYVideoManager.onResume(false)
        orientationUtils?.setIsPause(false)
        isPause = false
    }

    /**
     * Releases every player and the orientation listener when the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    /**
     * Rotation is handled only while a video has played and the screen is not paused.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.e("onConfigurationChanged $isPlay $isPause")
        if (isPlay && !isPause) {
            binding.coverVideo.onConfigurationChanged(
                this, newConfig, orientationUtils, true, true
            )
        }
    }

    /**
     * Sends a click event for this page. resourceId is wrapped in a one-field JSON string, for
     * example {"resourceId":"12"}.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: String){
        TrackEvent.postCommClick(
            this,
            "mine",
            PageId.COURSE_DETAIL,
            areaId,
            eventId,
            String.format("{\"resourceId\":\"%s\"}",resourceId),
            referPageName = referPageName)
    }

    /**
     * 停留时间
     */
    private fun trackVideoExposeTime(playTime: String) {
        // The payload holds the course id and the visible time in whole seconds, for example
        // {"resourceId":"12","playTime":"35"}.
        TrackEvent.postCommClick(
            this, "mine", PageId.COURSE_DETAIL,
            "exposeTime", "mine-courseDetail-exposeTime-click",
            "{\"resourceId\":\"" + id + "\",\"playTime\":\"" + playTime + "\"}",
            referPageName = referPageName
        )
    }
}
