/*
 * Shows one community topic, chosen by the communityId intent extra, with a collapsing header, a
 * follow button in two places and two paged post lists. On start-up the title bar is built, the
 * two list fragments go into a ViewPager2 driven by a KD tab layout, and the community info is
 * requested from CommunityDetailViewModel. LiveData observers write the returned title,
 * participant count and follow flag into the views. The app bar listener records expand or
 * collapse in isExpand. setFollowView reads both follow and isExpand to pick one of three button
 * styles, so it is called again whenever either changes; bus events toggle the back-to-top buttons
 * and refetch info after login.
 */
package com.velbeto.dongbaohui.communitymodule.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.appbar.AppBarLayout
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.bean.CommunityFollowResultBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityInfoBean
import com.velbeto.dongbaohui.communitymodule.databinding.CommunityATopicDetailBinding
import com.velbeto.dongbaohui.communitymodule.ui.fragment.CommunityTopicListFragment
import com.velbeto.dongbaohui.communitymodule.viewmodel.CommunityDetailViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CommunityFollowEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.databinding.BaseFollowTitleBinding
import com.velbeto.dongbaohui.mylibrary.event.HotTopicScrollStatusEvent
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getAppProvider
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.getTrackProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.mylibrary.view.listener.AppBarStateChangeListener

import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened through ARouter by this path; callers supply communityId in the extras, and without it
 * every request and both fragments receive an empty id.
 */
@Route(path = "/CommunityModule/CommunityTopicDetailActivity")
class CommunityTopicDetailActivity :
    BaseActivity(R.layout.community_a_topic_detail) {

    /**
     * Koin-provided view model whose info, follow and unfollow LiveData streams are observed in
     * initBindObserver.
     */
    private val model: CommunityDetailViewModel by viewModel()

    // inflate the layout binding reflectively and use it as the content view
    private val binding: CommunityATopicDetailBinding by lazy {
        // Looks up the generated static inflate(LayoutInflater) and invokes it with a null
        // receiver; since this runs on first access, that first read of binding is what sets the
        // content view to the binding root.
        val inflated = CommunityATopicDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as CommunityATopicDetailBinding
        setContentView(inflated.root)
        if ((this as Any) is ViewDataBinding) {
            (this as ViewDataBinding).lifecycleOwner = this
        }
        inflated
    }
    /**
     * Assigned only in setTitleBar; initListener, setExpandState, setFollowView and the info
     * observer all dereference it, so they throw if reached before initData has run.
     */
    private lateinit var followTitleBinding: BaseFollowTitleBinding
    /**
     * Topic title from the latest info response, forwarded as topic_name to the publish popup;
     * stays empty until a response arrives and becomes null if the response has no title.
     */
    private var title: String? = ""
    /**
     * Starts true and is rewritten by the app bar listener; only a value of exactly true selects
     * the gray followed style.
     */
    private var isExpand: Boolean? = true
    /**
     * Read once from the extras and falls back to an empty string, so it is never null.
     */
    private val communityId: String by lazy {
        intent.extras?.getString("communityId") ?: ""
    }
    /**
     * Selected tab index; only tab clicks update it, and it starts at 0 so the discussion page
     * opens first.
     */
    private var currentIndex = 0
    /**
     * Local follow state, set from the info response and from follow/unfollow results; it decides
     * whether setCommunityFollow follows or unfollows.
     */
    private var follow = false
    /**
     * Lazy so the pager and the back-to-top handlers act on the same instance; page type 4 here,
     * type 3 for the answer list.
     */
    private val discussListFragment: CommunityTopicListFragment by lazy {
        createFragment(4)
    }
    private val answerListFragment: CommunityTopicListFragment by lazy {
        createFragment(3)
    }
    /**
     * Holds the type of the last scroll event received.
     */
    private var type = 0

    /**
     * Each fragment reads the same communityId plus its own type from this bundle.
     */
    private fun createFragment(type: Int): CommunityTopicListFragment {
        val bundle = Bundle()
        bundle.putString("communityId", communityId)
        bundle.putInt("type", type)
        return CommunityTopicListFragment.newInstance(bundle)
    }

    override fun initData() {
        setTitleBar()
        initFragment()
    }

    private fun setTitleBar() {
        (binding.titleBar.layoutParams as RelativeLayout.LayoutParams).apply {
            // Pushes the title bar down by the status bar height so its content sits below the
            // status bar.
            topMargin = BarUtils.getStatusBarHeight()
            binding.titleBar.layoutParams = this
        }
        // The follow title view is inflated separately and inserted as the title bar's middle
        // layout, stretched to full width.
        followTitleBinding = BaseFollowTitleBinding.inflate(LayoutInflater.from(this))
        val params = binding.titleBar.getMiddleLayout()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        followTitleBinding.root.layoutParams = params
        binding.titleBar.addMiddleLayout(followTitleBinding.root)
        setHeadImageMargin()
    }

    /**
     * Scrolls both lists back to the top, re-expands the header and hides both top buttons, so the
     * tapped button cannot linger.
     */
    private fun updateVisibility() {
        discussListFragment.updateRvListScrollToPosition()
        answerListFragment.updateRvListScrollToPosition()
        binding.appBarLayout.setExpanded(true)
        binding.aivTop1.visibility = View.GONE
        binding.aivTop2.visibility = View.GONE
    }

    override fun initListener() {
        ClickUtils.applyGlobalDebouncing(binding.titleBar.ivClose) {
            finish()
        }
        ClickUtils.applyGlobalDebouncing(binding.aivTop1) {
            getTrackProvider()?.postTopButtonClick(this, 9)
            updateVisibility()
        }
        ClickUtils.applyGlobalDebouncing(binding.aivTop2) {
            getTrackProvider()?.postTopButtonClick(this, 10)
            answerListFragment.updateRvListScrollToPosition()
            updateVisibility()
        }

        // Maps each app bar state to isExpand, the title bar follow view and the header image,
        // then restyles the follow button for the new state.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                when (state) {
                    State.EXPANDED -> {
                        isExpand = true
                        setExpandState(true)
                        binding.homeHeadImage.visibility = View.VISIBLE
                        setFollowView()
                    }
                    State.COLLAPSED -> {
                        isExpand = false
                        setExpandState(false)
                        binding.homeHeadImage.visibility = View.INVISIBLE
                        setFollowView()
                    }
                    else -> {
                        isExpand = false
                        setExpandState(true)
                        binding.homeHeadImage.visibility = View.INVISIBLE
                        setFollowView()
                    }
                }
            }
        })
        // Both follow buttons, in the title bar and in the header, share one handler.
        ClickUtils.applyGlobalDebouncing(followTitleBinding.tvFollow){
            setCommunityFollow()
        }
        ClickUtils.applyGlobalDebouncing(binding.tvFollow) {
            setCommunityFollow()
        }
        ClickUtils.applyGlobalDebouncing(binding.addNewClick) {
            // The popup receives the topic id and current title, so publishing before the info
            // response arrives sends the empty or null title.
            val bundle = Bundle()
            bundle.putString("topic_id", communityId)
            bundle.putString("topic_name", title)
            bundle.putBoolean("is_show", false)
            bundle.putInt("publish_type", 3)
            AnimHelper.startRotateAnim(binding.ivPublish)
            getAppProvider()
                ?.showPublishPopu(
                    bundle,
                    this,
                    binding.addNewClick,
                    binding.ivPublish
                )
        }
    }

    /**
     * True hides the title bar follow view and title and uses the grey page background; false
     * shows them on white with a grey pager.
     */
    private fun setExpandState(isExpand: Boolean) {
        if (isExpand) {
            followTitleBinding.root.visibility = View.INVISIBLE
            followTitleBinding.tvBarTitle.visibility = View.INVISIBLE
            binding.rootLayout.background = ContextCompat.getDrawable(this, R.color.base_f8f8f8)
            binding.viewPager.background =
                ContextCompat.getDrawable(this, R.color.base_transparent)
        } else {
            followTitleBinding.root.visibility = View.VISIBLE
            followTitleBinding.tvBarTitle.visibility = View.VISIBLE
            binding.rootLayout.background = ContextCompat.getDrawable(this, R.color.base_white)
            binding.viewPager.background =
                ContextCompat.getDrawable(this, R.color.base_f8f8f8)
        }
    }

    private fun setCommunityFollow() {
        // Logged-out users are sent to login instead; a later LoginStatusChangeEvent refetches
        // info, which restores the real follow flag.
        if (getLoginProvider()?.isLogin() == true) {
            if (follow)
                model.communityUnFollow(communityId)
            else
                model.communityFollow(communityId)
        } else {
            openArouterPath("/login/LoginActvity", pageName = pageName)
        }
    }

    /**
     * Shows the view only when both flags are true; for example status true with show false leaves
     * it GONE.
     */
    private fun updateTopVisi(view: View, status: Boolean, show: Boolean) {
        if (status && show)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.GONE
    }

    /**
     * Both bus observers are bound to this activity at STARTED and run on Main.immediate.
     */
    override fun initBindObserver() {
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this@CommunityTopicDetailActivity,
                HotTopicScrollStatusEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: HotTopicScrollStatusEvent ->
                type = event.type
                // Type 3 controls aivTop2 and type 4 controls aivTop1, each hiding the other
                // button so at most one shows; any other type is stored and otherwise ignored.
                when (event.type) {
                    3 -> {
                        updateTopVisi(binding.aivTop2, event.status, event.show)
                        binding.aivTop1.visibility = View.GONE
                    }
                    4 -> {
                        updateTopVisi(binding.aivTop1, event.status, event.show)
                        binding.aivTop2.visibility = View.GONE
                    }
                }
            }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this@CommunityTopicDetailActivity,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: LoginStatusChangeEvent ->
                if (event.loginSucc) {
                    model.getBranchCommunityInfo(communityId)
                }
            }
        // Fills the header and title bar from the info response and syncs the follow flag; a null
        // response clears the title and sets follow to false.
        model.branchCommunityInfoLiveData.observe(this@CommunityTopicDetailActivity, object :
            IStateObserver<CommunityInfoBean>() {
            override fun onDataChange(data: CommunityInfoBean?) {
                super.onDataChange(data)
                // Hides the title bar follow view regardless of the current collapse state; the
                // next app bar state change shows it again.
                followTitleBinding.root.visibility = View.INVISIBLE
                followTitleBinding.tvBarTitle.visibility = View.INVISIBLE
                followTitleBinding.tvBarTitle.text = data?.title
                title = data?.title
                data?.title?.let {
                    // Prefixes the title with the topic icon and a 15-unit space, which changes
                    // the measured height the head image margin depends on.
                    SpanUtils.with(binding.tvDetailTitle)
                        .appendImage(R.drawable.community_icon_topic_sym, 2)
                        .appendSpace(15)
                        .append(it)
                        .create()
                }
                follow = data?.follow == true
                setFollowView()
                binding.tvPartakeCount.text = data?.partakeNum
                // Re-run because the new title text may change tvDetailTitle's height.
                setHeadImageMargin()
            }
        })

        model.branchCommunityFollowLiveData.observe(
            this@CommunityTopicDetailActivity,
            object :
                IStateObserver<CommunityFollowResultBean>() {
                override fun onDataChange(data: CommunityFollowResultBean?) {
                    // Marks the topic followed locally without refetching, then notifies other
                    // screens through the greenrobot bus.
                    super.onDataChange(data)
                    ToastUtils.showShort(getString(R.string.base_follow_success_tips))
                    follow = true
                    setFollowView()
                    mineFollowCommunityPostEvent()
                }
            })

        model.branchCommunityUnFollowLiveData.observe(
            this@CommunityTopicDetailActivity,
            object :
                IStateObserver<CommunityFollowResultBean>() {
                override fun onDataChange(data: CommunityFollowResultBean?) {
                    // Mirror of the follow result: clears the flag locally and posts the same
                    // event.
                    super.onDataChange(data)
                    ToastUtils.showShort(getString(R.string.base_follow_cancel_success_tips))
                    follow = false
                    setFollowView()
                    mineFollowCommunityPostEvent()
                }
            })
    }

    private fun mineFollowCommunityPostEvent() {
        // Outgoing follow changes use the greenrobot default bus, while incoming events in this
        // activity come from EventBusCore.
        EventBus.getDefault().post(CommunityFollowEvent())
    }

    //set icon margintop
    private fun setHeadImageMargin() {
        // Each call adds a one-shot pre-draw listener, so the margin is computed after layout,
        // when tvDetailTitle has a measured height.
        binding.tvDetailTitle.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first so it runs only once per registration, before any early exit.
                binding.tvDetailTitle.viewTreeObserver.removeOnPreDrawListener(this)
                (binding.homeHeadImage.layoutParams as RelativeLayout.LayoutParams).apply {
                    // Top margin is status bar height plus 57dp plus title height; for example
                    // 72px plus 171px at density 3 plus a 90px title gives 333px, with a 20dp
                    // right margin.
                    setMargins(
                        0,
                        BarUtils.getStatusBarHeight()
                                + SizeUtils.dp2px(57f)
                                + binding.tvDetailTitle.measuredHeight,
                        SizeUtils.dp2px(20f),
                        0
                    )
                    binding.homeHeadImage.layoutParams = this
                }
                // Returning true lets this frame draw with the old margin; the new params take
                // effect on the next layout.
                return true
            }
        })

    }

    /**
     * Selection state follows the flag on all three follow views; followed plus expanded gives
     * gray, followed plus not expanded gives white, and not followed always gives red.
     */
    private fun setFollowView() {
        binding.followView.isSelected = follow
        binding.tvFollow.isSelected = follow
        followTitleBinding.tvFollow.isSelected = follow
        if (follow) {
            if (isExpand == true)
                setFollowViewBgGray()
            else
                setFollowViewBgWhite()
        } else {
            //未关注
            setFollowViewBgRed()
        }
    }

    /**
     * Gray and white styles set the same followed text and icon and differ only in the title bar
     * follow background.
     */
    private fun setFollowViewBgGray() {
        setTvFollowedBg()
        followTitleBinding.followView.background =
            ContextCompat.getDrawable(this, R.drawable.base_btn_bg_a3a8b1_r14)
        setFollowedViewStyle()
    }

    private fun setFollowViewBgRed() {
        setTvUnFollowBg()
        followTitleBinding.followView.background =
            ContextCompat.getDrawable(this, R.drawable.base_select_shadow)
        setUnFollowViewStyle()
    }

    private fun setFollowViewBgWhite() {
        setTvFollowedBg()
        followTitleBinding.followView.background = ContextCompat.getDrawable(this, R.color.base_white)
        setFollowedViewStyle()
    }

    /**
     * Unfollowed title bar text: 15sp bold with the compound drawables cleared so no check icon
     * remains from the followed style.
     */
    private fun setUnFollowViewStyle() {
        followTitleBinding.tvFollow.text = getString(R.string.base_attention)
        followTitleBinding.tvFollow.textSize = 15f
        followTitleBinding.tvFollow.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        followTitleBinding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
    }

    /**
     * Followed title bar text: 11sp normal with a gray check on the left, 2dp from the text.
     */
    private fun setFollowedViewStyle() {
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
     * Same unfollowed styling as the title bar, applied to the header button.
     */
    private fun setTvUnFollowBg() {
        binding.tvFollow.text = getString(R.string.base_attention)
        binding.tvFollow.textSize = 15f
        binding.tvFollow.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
    }

    /**
     * Same followed styling as the title bar, applied to the header button.
     */
    private fun setTvFollowedBg() {
        binding.tvFollow.text = getString(R.string.base_followed)
        binding.tvFollow.textSize = 11f
        binding.tvFollow.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.base_icon_check_gray),
            null,
            null,
            null
        )
        binding.tvFollow.compoundDrawablePadding = SizeUtils.dp2px(2f)
    }

    override fun initNetWorkRequest() {
        // First info request; later ones come only from a successful login event.
        model.getBranchCommunityInfo(communityId)
    }

    private fun initFragment() {
        // Title order must match the fragment list order: index 0 is discussion and index 1 is
        // answers.
        val titles = arrayListOf(
            getString(R.string.community_discuss),
            getString(R.string.base_answer)
        )
        val list = ArrayList<CommunityTopicListFragment>()
        list.add(discussListFragment)
        list.add(answerListFragment)

        binding.viewPager.adapter = XTabAdapter(list, supportFragmentManager, lifecycle)

        binding.kdtlTab.setTabMode(0)

        binding.kdtlTab.setContentAdapter(object : KDTabAdapter() {
            override fun getTabCount(): Int {
                return titles.size
            }

            override fun createTab(position: Int): KDTab {
                return CustomKDColorMorphingTextTab(this@CommunityTopicDetailActivity, titles[position]).apply {
                    setSelectedTextSize(17f)
                    setNormalTextSize(15f)
                    // A tab click sets both the pager page and currentIndex; swiping pages does
                    // not change currentIndex.
                    setOnClickListener {
                        binding.viewPager.currentItem = position
                        currentIndex = position
                    }
                }
            }

            override fun createIndicator(): KDTabIndicator {
                return CustomKDRecIndicator(binding.kdtlTab)
            }
        })
        // Linking the tab layout to the pager keeps the indicator in step with swipes; the false
        // flags jump to the start page without animation.
        binding.kdtlTab.setViewPager2(binding.viewPager)
        binding.viewPager.setCurrentItem(currentIndex, false)
        binding.kdtlTab.setCurrentItem(currentIndex, false)
        // With a limit equal to the page count of two, both fragments stay created, so back-to-top
        // calls can reach the page that is not showing.
        binding.viewPager.offscreenPageLimit = list.size
    }
}
