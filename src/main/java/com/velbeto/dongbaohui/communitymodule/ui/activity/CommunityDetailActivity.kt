/*
 * Shows one community's detail page: a header with title, picture, counts and a follow button, and
 * four list fragments of types 0 to 3 paged under a custom tab strip. initData builds the title
 * bar and the pager, and initListener wires the clicks and tracks the app bar's collapse state.
 * initBindObserver listens for scroll and login events and for the view model's info, follow and
 * unfollow results, and initNetWorkRequest asks for the community info. The shared fields follow
 * and isExpand decide which follow styling setFollowView applies. followTitleBinding is lateinit
 * and is set only in setTitleBar, so that must run before any listener or observer touches it.
 */
package com.velbeto.dongbaohui.communitymodule.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadImage
import com.google.android.material.appbar.AppBarLayout
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.bean.CommunityFollowResultBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityInfoBean
import com.velbeto.dongbaohui.communitymodule.databinding.CommunityADetailBinding
import com.velbeto.dongbaohui.communitymodule.ui.fragment.CommunityTypeListFragment
import com.velbeto.dongbaohui.communitymodule.viewmodel.CommunityDetailViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CommunityFollowEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.databinding.BaseFollowTitleBinding
import com.velbeto.dongbaohui.mylibrary.event.HotCommunityScrollStatusEvent
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getAppProvider
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.getTrackProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.mylibrary.view.listener.AppBarStateChangeListener
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/CommunityModule/CommunityDetailActivity")
class CommunityDetailActivity : BaseActivity(R.layout.community_a_detail) {

    /**
     * Resolved through Koin's getViewModel on first access, so the view model is only created when
     * a request or observer first needs it.
     */
    private val model: CommunityDetailViewModel by lazy {
        getViewModel()
    }

    // Inflates the layout binding reflectively and sets it as the content view
    private val binding: CommunityADetailBinding by lazy {
        // The generated binding's static inflate(LayoutInflater) is called by reflection. Because
        // setContentView runs inside this lazy block, the first read of binding (setTitleBar, from
        // initData) is what installs the layout.
        val viewBinding = CommunityADetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as CommunityADetailBinding
        setContentView(viewBinding.root)
        val owner: Any = viewBinding
        // The lifecycle owner is set only when the generated class is a data binding; a plain view
        // binding skips this step.
        if (owner is ViewDataBinding) {
            owner.lifecycleOwner = this
        }
        viewBinding
    }


    /**
     * Each list fragment is created lazily with its type number, so the four pages are only built
     * when initFragment, a top-button click or updateVisibility first reads them.
     */
    private val hottestListFragment by lazy {
        createFragment(0)
    }

    /**
     * Builds the argument bundle for a page: the community id plus the type, where 0 to 3 follow
     * the same order as the tab titles in initFragment (hottest, latest publish, latest reply,
     * answer).
     */
    private fun createFragment(type: Int): CommunityTypeListFragment {
        val bundle = Bundle()
        bundle.putString("communityId", communityId)
        bundle.putInt("type", type)
        return CommunityTypeListFragment.newInstance(bundle)
    }

    private val latestPublishListFragment by lazy {
        createFragment(1)
    }

    private val latestReplyListFragment by lazy {
        createFragment(2)
    }

    private val answerListFragment by lazy {
        createFragment(3)
    }

    /**
     * Falls back to an empty string when the intent carries no "communityId" extra, and that value
     * is then passed unchanged to every request and fragment.
     */
    private val communityId: String by lazy {
        intent.extras?.getString("communityId") ?: ""
    }

    /**
     * Mirrors the server's follow state; it is set from the info response and forced to true or
     * false by the follow and unfollow results.
     */
    private var follow: Boolean = false

    /**
     * Nullable, but setFollowView compares it with == true, so a null value is styled the same as
     * collapsed.
     */
    private var isExpand: Boolean? = true

    /**
     * Starts at 1, so the page opens on the second tab (latest publish); tab clicks keep it in
     * step with the pager.
     */
    private var currentIndex = 1

    /**
     * Filled from the info response and passed as the name in the edit and publish bundles; it
     * stays empty until that response arrives.
     */
    private var title: String? = ""

    private var type = 0

    private lateinit var followTitleBinding: BaseFollowTitleBinding


    override fun initData() {
        setTitleBar()
        initFragment()
    }

    private fun setTitleBar() {
        // Top padding equal to the status bar height pushes the title bar's contents below the
        // status bar.
        binding.titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        followTitleBinding = BaseFollowTitleBinding.inflate(LayoutInflater.from(this))
        // Reuses the middle slot's existing layout params and only widens them to MATCH_PARENT, so
        // the follow header fills the title bar.
        followTitleBinding.root.layoutParams = binding.titleBar.getMiddleLayout().apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
        }
        binding.titleBar.addMiddleLayout(followTitleBinding.root)
        // The built-in title is hidden because the follow header's tvBarTitle shows the community
        // title instead.
        binding.titleBar.tvTitle.visibility = View.GONE
    }

    /**
     * Resets every page: it calls updateRvListScrollToPosition on all four fragments, expands the
     * app bar and hides all four top buttons. A top-button click has already called its own
     * fragment's method, so that fragment is called twice.
     */
    private fun updateVisibility() {
        hottestListFragment.updateRvListScrollToPosition()
        latestPublishListFragment.updateRvListScrollToPosition()
        latestReplyListFragment.updateRvListScrollToPosition()
        answerListFragment.updateRvListScrollToPosition()
        binding.appBarLayout.setExpanded(true)
        binding.aivTop1.visibility = View.GONE
        binding.aivTop2.visibility = View.GONE
        binding.aivTop3.visibility = View.GONE
        binding.aivTop4.visibility = View.GONE
    }

    override fun initListener() {
        // ClickUtils global debouncing drops rapid repeat taps across all views registered this
        // way.
        ClickUtils.applyGlobalDebouncing(binding.titleBar.ivClose) {
            finish()
        }
        ClickUtils.applyGlobalDebouncing(binding.aivTop1) {
            // Each top button reports its own code (5 to 8) to the tracking provider; with no
            // provider the safe call skips tracking.
            getTrackProvider()?.postTopButtonClick(this, 5)
            hottestListFragment.updateRvListScrollToPosition()
            updateVisibility()
        }
        ClickUtils.applyGlobalDebouncing(binding.aivTop2) {
            getTrackProvider()?.postTopButtonClick(this, 6)
            latestPublishListFragment.updateRvListScrollToPosition()
            updateVisibility()
        }
        ClickUtils.applyGlobalDebouncing(binding.aivTop3) {
            getTrackProvider()?.postTopButtonClick(this, 7)
            latestReplyListFragment.updateRvListScrollToPosition()
            updateVisibility()
        }
        ClickUtils.applyGlobalDebouncing(binding.aivTop4) {
            getTrackProvider()?.postTopButtonClick(this, 8)
            answerListFragment.updateRvListScrollToPosition()
            updateVisibility()
        }
        // Any state other than COLLAPSED or EXPANDED (mid-scroll) sets isExpand false but keeps
        // the expanded header look. For a followed community this gives the blue header with the
        // white followed button, because setFollowView sees isExpand false.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?
            ) {
                when (state) {
                    State.COLLAPSED -> {
                        isExpand = false
                        setExpandState(false)
                        setFollowView()
                    }
                    State.EXPANDED -> {
                        isExpand = true
                        setExpandState(true)
                        setFollowView()
                    }
                    else -> {
                        isExpand = false
                        setExpandState(true)
                        setFollowView()
                    }
                }
            }
        })
        // The follow header's button and the in-page button both toggle through
        // setCommunityFollow, which picks follow or unfollow from the current state.
        ClickUtils.applyGlobalDebouncing(followTitleBinding.tvFollow) {
            setCommunityFollow()
        }
        ClickUtils.applyGlobalDebouncing(binding.tvFollow) {
            setCommunityFollow()
        }
        ClickUtils.applyGlobalDebouncing(binding.addNewClick) {
            val bundle = Bundle().apply {
                putString("topic_id", communityId)
                putString("topic_name", title)
                putBoolean("is_show", true)
            }
            // Opens the app provider's edit dialog scoped to this community; nothing happens if
            // the provider is null.
            getAppProvider()?.showEditDialog(bundle, this)
        }
        ClickUtils.applyGlobalDebouncing(binding.tvFollow) {
            setCommunityFollow()
        }
        ClickUtils.applyGlobalDebouncing(binding.addNewClick) {
            // Starts the rotation on the publish icon, then opens the publish popup anchored to
            // addNewClick with publish_type 2 and this community's id and name.
            AnimHelper.startRotateAnim(binding.ivPublish)
            val bundle = Bundle()
            bundle.putString("community_id", communityId)
            bundle.putString("community_name", title)
            bundle.putBoolean("is_show", true)
            bundle.putInt("publish_type", 2)   //传入类型
            getAppProvider()?.showPublishPopu(bundle, this, binding.addNewClick, binding.ivPublish)
        }
    }

    /**
     * Collapsed: the follow header becomes visible, the head and tab strip turn white, and the
     * tabs get 10dp top and bottom padding. Expanded: the header goes INVISIBLE (it keeps its
     * space), the blue background returns, and the tabs get a rounded background with 20dp top
     * padding only.
     */
    private fun setExpandState(isExpand: Boolean) {
        if (!isExpand) {//折叠
            followTitleBinding.root.visibility = View.VISIBLE
            followTitleBinding.tvBarTitle.visibility = View.VISIBLE
            binding.homeHeadImage.background = ContextCompat.getDrawable(
                this,
                R.color.base_white
            )
            binding.tabLayout.run {
                background = ContextCompat.getDrawable(
                    this@CommunityDetailActivity,
                    R.color.base_white
                )
                setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f))
            }
        } else {//展开
            followTitleBinding.root.visibility = View.INVISIBLE
            followTitleBinding.tvBarTitle.visibility = View.INVISIBLE
            binding.homeHeadImage.background = ContextCompat.getDrawable(
                this,
                R.drawable.base_community_bg_blue
            )
            binding.tabLayout.run {
                background = ContextCompat.getDrawable(
                    this@CommunityDetailActivity,
                    R.drawable.base_bg_f8f8f8_top_lt_rt_r16
                )
                setPadding(0, SizeUtils.dp2px(20f), 0, 0)
            }
        }
    }


    private fun setCommunityFollow() {
        // Comparing with true sends a null login provider down the not-logged-in branch as well.
        if (getLoginProvider()?.isLogin() == true) {
            if (follow) {
                model.communityUnFollow(communityId)
            } else {
                model.communityFollow(communityId)
            }
        } else {
            // A user who is not logged in is sent to login; after a successful login the
            // LoginStatusChangeEvent observer reloads the info, so follow reflects the account.
            openArouterPath("/login/LoginActvity", pageName = pageName)
        }
    }

    /**
     * Shows the view only when status and show are both true; any other pair hides it.
     */
    private fun updateTopVisi(view: View, status: Boolean, show: Boolean) {
        if (status && show) {
            view.visibility = View.VISIBLE
        } else {
            view.isVisible = false
        }
    }

    override fun initBindObserver() {
        // Observes only while at least STARTED and delivers on Dispatchers.Main.immediate, so the
        // visibility changes below run on the main thread.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            HotCommunityScrollStatusEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { it: HotCommunityScrollStatusEvent ->
            type = it.type
            // Each type shows only its own page's top button and hides the other three. For
            // example, type 2 with status and show both true leaves only aivTop3 visible. A type
            // outside 0 to 3 changes nothing.
            when (it.type) {
                0 -> {
                    updateTopVisi(binding.aivTop1, it.status, it.show)
                    binding.aivTop2.isVisible = false
                    binding.aivTop3.isVisible = false
                    binding.aivTop4.isVisible = false
                }
                1 -> {
                    updateTopVisi(binding.aivTop2, it.status, it.show)
                    binding.aivTop1.isVisible = false
                    binding.aivTop3.isVisible = false
                    binding.aivTop4.isVisible = false
                }
                2 -> {
                    updateTopVisi(binding.aivTop3, it.status, it.show)
                    binding.aivTop1.isVisible = false
                    binding.aivTop2.isVisible = false
                    binding.aivTop4.isVisible = false
                }
                3 -> {
                    updateTopVisi(binding.aivTop4, it.status, it.show)
                    binding.aivTop1.isVisible = false
                    binding.aivTop2.isVisible = false
                    binding.aivTop3.isVisible = false
                }
            }
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            LoginStatusChangeEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { it: LoginStatusChangeEvent ->
            if (it.loginSucc) {
                // A successful login refetches the community info so the follow state and counts
                // match the new account.
                model.getBranchCommunityInfo(communityId)
            }
        }
        model.branchCommunityInfoLiveData.observe(
            this, object : IStateObserver<CommunityInfoBean>() {

                // A null payload sets follow to false, clears the title fields to null and loads
                // the default picture through loadImage's placeholder.
                override fun onDataChange(data: CommunityInfoBean?) {
                    super.onDataChange(data)
                    // The header is set INVISIBLE here regardless of scroll position; it only
                    // shows again when the app bar reports COLLAPSED.
                    followTitleBinding.root.visibility = View.INVISIBLE
                    followTitleBinding.tvBarTitle.text = data?.title
                    title = data?.title
                    binding.tvDetailTitle.text = data?.title
                    follow = data?.follow ?: false
                    setFollowView()
                    binding.ivHead.loadImage(
                        data?.picture,
                        R.drawable.base_default_4_3
                    )
                    binding.tvContentCount.text = data?.contentNum
                    binding.tvFollowCount.text = data?.followNum
                }
            }
        )
        model.branchCommunityFollowLiveData.observe(
            this, object : IStateObserver<CommunityFollowResultBean>() {
                // Any follow result sets follow to true, even when data is null, and only the
                // follower count is taken from the payload.
                override fun onDataChange(data: CommunityFollowResultBean?) {
                    super.onDataChange(data)
                    binding.tvFollowCount.text = data?.followNum
                    follow = true
                    setFollowView()
                    // After follow or unfollow succeeds, other screens are notified through the
                    // default greenrobot EventBus.
                    mineFollowCommunityPostEvent()
                }
            }
        )
        model.branchCommunityUnFollowLiveData.observe(
            this,
            object : IStateObserver<CommunityFollowResultBean>() {
                override fun onDataChange(data: CommunityFollowResultBean?) {
                    super.onDataChange(data)
                    binding.tvFollowCount.text = data?.followNum
                    follow = false
                    setFollowView()
                    mineFollowCommunityPostEvent()
                }
            }
        )
    }

    /**
     * 关注和取消关注圈子，需要通知我的页面
     * */
    private fun mineFollowCommunityPostEvent() {
        // The event carries no fields; receivers have to reload their own follow data.
        EventBus.getDefault().post(CommunityFollowEvent())
    }

    /**
     *关注view 状态
     */
    private fun setFollowView() {
        // The selected state is set on all three follow views so selector drawables match before
        // the explicit styling below.
        binding.followView.isSelected = follow
        binding.tvFollow.isSelected = follow
        followTitleBinding.tvFollow.isSelected = follow

        // For example, a followed community gets the gray button when expanded and the white one
        // when collapsed or mid-scroll, while an unfollowed one is always red.
        if (follow) {//设置关注状态
            if (isExpand == true) {
                //添加灰色背景
                setFollowViewBgGray()
            } else {
                //添加白色背景
                setFollowViewBgWhite()
            }

        } else {//设置未关注
            //添加红色背景
            setFollowViewBgRed()
        }
    }

    /**
     * 设置视图背景 &内容
     * */
    private fun setFollowViewBgGray() {
        //设置灰色背景
        setTvFollowedBg()
        // Only the follow header's followView gets this background; the in-page button is restyled
        // through setTvFollowedBg.
        followTitleBinding.followView.background = ContextCompat.getDrawable(
            this, R.drawable.base_btn_bg_a3a8b1_r14
        )
        setFollowedViewStyle()
    }

    /**
     * 设置视图背景 &内容
     * */
    private fun setFollowViewBgRed() {
        //添加未关注
        setTvUnFollowBg()
        // The unfollowed header button uses the shadow selector drawable, paired with the bold
        // attention text set below.
        followTitleBinding.followView.background = ContextCompat.getDrawable(
            this, R.drawable.base_select_shadow
        )
        setUnFollowViewStyle()


    }

    /**
     * 设置视图背景 &内容
     * */
    private fun setFollowViewBgWhite() {
        //设置白色背景
        setTvFollowedBg()

        // A white background is used while the header sits on the white collapsed bar.
        followTitleBinding.followView.background = ContextCompat.getDrawable(
            this, R.color.base_white
        )
        setFollowedViewStyle()
    }


    /**
     * 未关注样式
     * */
    private fun setUnFollowViewStyle() {
        // Unfollowed style: 15sp bold text with no compound drawables, which clears the check icon
        // left by the followed style.
        followTitleBinding.tvFollow.text = getString(R.string.base_attention)
        followTitleBinding.tvFollow.textSize = 15f
        followTitleBinding.tvFollow.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        followTitleBinding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * 已关注样式
     * */
    private fun setFollowedViewStyle() {
        // Followed style: 11sp normal text with a gray check icon on the left and 2dp between the
        // icon and the text.
        followTitleBinding.tvFollow.text = getString(R.string.base_followed)
        followTitleBinding.tvFollow.textSize = 11f
        followTitleBinding.tvFollow.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        followTitleBinding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.base_icon_check_gray),
            null,
            null,
            null
        )
        followTitleBinding.tvFollow.compoundDrawablePadding = SizeUtils.dp2px(2f)
    }

    /**
     * 未关注
     * */
    private fun setTvUnFollowBg() {
        // Applies the same unfollowed style to the in-page button as setUnFollowViewStyle applies
        // to the header button.
        binding.tvFollow.text = getString(R.string.base_attention)
        binding.tvFollow.textSize = 15f
        binding.tvFollow.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * 已关注
     * */
    private fun setTvFollowedBg() {
        // Applies the same followed style to the in-page button, so both buttons always show the
        // same state.
        binding.tvFollow.text = getString(R.string.base_followed)
        binding.tvFollow.textSize = 11f
        binding.tvFollow.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.drawable.base_icon_check_gray
            ),
            null,
            null,
            null
        )
        binding.tvFollow.compoundDrawablePadding = SizeUtils.dp2px(2f)
    }

    override fun initNetWorkRequest() {
        // The first info request uses communityId, which may be empty when no extra was passed.
        model.getBranchCommunityInfo(communityId)
    }


    private fun initFragment() {
        val titles = arrayListOf(
            getString(R.string.base_hotest),
            getString(R.string.base_latest_publish),
            getString(R.string.base_lastest_reply),
            getString(R.string.base_answer)
        )
        // The fragments must be added in the same order as titles, since the tab position indexes
        // both lists.
        val list = ArrayList<CommunityTypeListFragment>()
        list.add(hottestListFragment)
        list.add(latestPublishListFragment)
        list.add(latestReplyListFragment)
        list.add(answerListFragment)
        binding.viewPager.adapter =
            XTabAdapter<CommunityTypeListFragment>(
                list,
                supportFragmentManager,
                this.lifecycle
            )
        binding.kdtlTab.setTabMode(0)

        binding.kdtlTab.setContentAdapter(
            object : KDTabAdapter() {
                override fun getTabCount(): Int {
                    return titles.size
                }

                // Each tab is a text tab that grows from 15sp to 17sp when selected.
                override fun createTab(position: Int): KDTab {
                    return CustomKDColorMorphingTextTab(
                        this@CommunityDetailActivity,
                        titles[position]
                    ).apply {
                        setSelectedTextSize(17f)
                        setNormalTextSize(15f)
                        // A tab click moves the pager and records the position in currentIndex.
                        setOnClickListener {
                            binding.viewPager.currentItem = position
                            currentIndex = position
                        }
                    }
                }

                override fun createIndicator(): KDTabIndicator {
                    return CustomKDRecIndicator(binding.kdtlTab)
                }
            }
        )

        // The tab strip is linked to the pager first, then both jump to currentIndex without
        // animation so they start on the same page.
        binding.kdtlTab.setViewPager2(binding.viewPager)
        binding.viewPager.setCurrentItem(currentIndex, false)
        binding.kdtlTab.setCurrentItem(currentIndex, false)
        // The offscreen limit equals the page count (4), so all pages stay created as the user
        // swipes between tabs.
        binding.viewPager.offscreenPageLimit = list.size
    }
}
