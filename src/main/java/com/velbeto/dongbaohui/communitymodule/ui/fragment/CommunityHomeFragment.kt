/*
 * Hosts the community home screen, a two-page ViewPager2 ("mine" and "recommend") driven by a
 * custom KD tab layout, which opens on the recommend page. `initData` registers with EventBus and
 * builds the pager. `initBindObserver` listens for `RecommendCommunityBgEvent` to switch the
 * header between a white background and a transparent one with the top image. `currentIndex` is
 * shared by the page callback, `switchTab` and `showFragment`, and picks which child receives
 * visibility changes. A `PublishSuccessEvent` reloads the recommend page after a delay.
 */
package com.velbeto.dongbaohui.communitymodule.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.databinding.CommunityFHomeLayoutBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishSuccessEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendCommunityBgEvent
import com.velbeto.dongbaohui.recommendmodule.ui.fragment.RecommendCommunityFragment
import com.velbeto.dongbaohui.trackmodule.UmsAgent
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityHomeFragment : BaseFragment(R.layout.community_f_home_layout) {

    val binding: CommunityFHomeLayoutBinding by binding()
    /**
     * The same lazily created child instances go into the pager list and are addressed directly by
     * `showChildVisibleFragment` and `publishSuccessEvent`.
     */
    private val communityMineFragment by lazy { CommunityMineFragment() }
    private val communityRecommendFragment by lazy { RecommendCommunityFragment() }
    override fun initNetWorkRequest() {
    }


    override fun initData() {
        // Paired with the unregister in `onDestroyViewBinding`.
        EventBus.getDefault().register(this)
        // Top padding equal to the status bar height keeps the header content below the status
        // bar; the bottom gets 6 dp.
        binding.frameLayout.setPadding(0,StatusBarUtils.getStatusBarHeight(),0, SizeUtils.dp2px(6f))
        initFragment()

    }

    override fun initBindObserver() {
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(
            EventBusCore::class.java
        )
            .observeEvent<RecommendCommunityBgEvent>(
                this,
                RecommendCommunityBgEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event ->
                when (event.type) {
                    // Type 1 hides the top image with INVISIBLE, which keeps its layout space, and
                    // paints the header white. Any type other than 1 or 2 leaves the header
                    // unchanged.
                    1 -> {
                        binding.ivTop.visibility = View.INVISIBLE
                        binding.frameLayout.background =
                            ContextCompat.getDrawable(requireContext(), R.color.base_white)
                    }
                    2 -> {
                        binding.ivTop.visibility = View.VISIBLE
                        binding.frameLayout.background =
                            ContextCompat.getDrawable(requireContext(), R.color.base_transparent)
                    }
                }
            }
    }

    private fun initFragment() {
        val fragments = arrayListOf<Fragment>()
        fragments.add(communityMineFragment)
        fragments.add(communityRecommendFragment)
        // Titles are indexed by the same position as `fragments`, so both lists must stay in the
        // same order.
        val titles = arrayListOf<String>(
            getString(R.string.community_mine),
            getString(R.string.community_recommend)
        )

        binding.tabLayout.tabMode = 0

        binding.tabLayout.setContentAdapter(object : KDTabAdapter() {
            override fun createTab(position: Int): KDTab {
                return CustomKDColorMorphingTextTab(
                    requireContext(),
                    titles[position]
                ).apply {
                    // A tab click moves the pager, and `setViewPager2` keeps the indicator
                    // following page changes.
                    setOnClickListener {
                        binding.viewPager.currentItem = position
                    }
                }
            }

            override fun createIndicator(): KDTabIndicator {
                return CustomKDRecIndicator(
                    binding.tabLayout
                )
            }

            override fun getTabCount() = titles.size
        })
        binding.viewPager.adapter = XTabAdapter(fragments, childFragmentManager, lifecycle)
        binding.viewPager.registerOnPageChangeCallback(callback)
        binding.tabLayout.setViewPager2(binding.viewPager)
        // Both the pager and the tabs start on index 1 (recommend) without animation, matching the
        // initial `currentIndex` of 1.
        binding.viewPager.setCurrentItem(1, false)
        binding.tabLayout.setCurrentItem(1, false)
        // A limit equal to the page count, here 2, keeps both pages alive instead of recreating
        // them on swipe.
        binding.viewPager.offscreenPageLimit = fragments.size

    }

    override fun initListener() {
        binding.searchIv.setOnClickListener {
            val searchService =
                RouterManager.build().putParams("pid", "100004").getSearchService()
            searchService?.jumpSearch()
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Removes the page callback registered in `initFragment` and the EventBus registration
        // made in `initData`.
        binding.viewPager.unregisterOnPageChangeCallback(callback)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Starts at 1 to match the page selected in `initFragment`.
     */
    private var currentIndex = 1
    fun switchTab(index: Int) {
        currentIndex = index
        // Uses the default smooth scroll. The page callback then sets `currentIndex` again and
        // marks the selected child visible.
        binding.viewPager.setCurrentItem(index)
    }

    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        if (show) {
            // A page-view exposure is posted only when the screen becomes visible; hiding just
            // forwards the state.
            UmsAgent.postMainExposeClick(context, 1, "pv")
        }
        showChildVisibleFragment(show)
    }

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Records the selected page first, so `showChildVisibleFragment` targets the newly
            // selected child.
            currentIndex = position
            showChildVisibleFragment(true)
        }
    }

    private fun showChildVisibleFragment(show: Boolean) {
        // Only indexes 0 and 1 map to a child; any other value does nothing.
        when (currentIndex) {
            0 -> {
                communityMineFragment.showVisibleFragment(show)
            }
            1 -> {
                communityRecommendFragment.showVisibleFragment(show)
            }
        }
    }

    /**
     * 回调发布成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishSuccessEvent(event: PublishSuccessEvent) {
        LogUtils.e("publishSuccessEvent")
        // After a 1500 ms delay on the main thread, the recommend list is requested again and
        // marked as following a publish. A recommend page the pager has not created yet (this tab
        // never shown) is left to load when it is.
        Handler(Looper.getMainLooper()).postDelayed({
            if (communityRecommendFragment.isAdded) communityRecommendFragment.initNetWorkRequest()
            communityRecommendFragment.publishSuccessFlag = true
        },1500)
    }

}
