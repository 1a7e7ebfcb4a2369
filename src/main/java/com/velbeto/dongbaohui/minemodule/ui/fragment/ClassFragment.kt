/*
 * Shows a two-page course screen: a ViewPager2 with an "all" list fragment and a "purchased" list
 * fragment, switched by a custom tab layout, plus a coupon icon in the title bar. initData sets up
 * the title bar, calls initFragment to wire the tabs, pager adapter and page callback, then posts
 * a page-view track event. Page 1 is behind a login check on both tab click and swipe: a
 * logged-out user gets the login route and buyTabClickFlag is set. The login-event observer later
 * moves the pager to page 1, and an app-wide event can select any page by index.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFClassBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.event.MineClassPositionEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClassFragment : BaseFragment(R.layout.mine_f_class) {
    val binding: MineFClassBinding by binding()
    val model: BusinessViewModel by viewModel()
    private val fragments: ArrayList<BaseFragment> = ArrayList()
    /**
     * Index of the last selected page, written by the page callback and used to restore the
     * selection when initFragment builds the pager; starts at 0, the "all" page.
     */
    private var currentPosition: Int = 0

    // Set when the login page was opened for the purchased tab; that tab is shown after a successful login.
    private var buyTabClickFlag = false

    /**
     * Builds the title bar's right-side coupon icon; a click posts a click track event without a
     * resource payload and opens the coupon route with this page's name.
     */
    private fun createExpendLayout(): ImageView {
        val ivCoupon = ImageView(requireContext())
        ivCoupon.setImageResource(R.drawable.mine_icon_discount_coupon)
        ivCoupon.setOnClickListener {
            trackClick("tab", "mine-course-mine_coupon-click")
            openArouterPath("/Mine/MineClassDiscountCouponActivity",
                pageName = pageName)
        }
        return ivCoupon
    }

    override fun initData() {
        pageName = "AgentTutorial"
        binding.titleBar.addRightLayout(createExpendLayout())
        binding.titleBar.tvTitle.setTextColor(resources.getColor(R.color.base_0f1b33))
        initFragment()
        TrackEvent.postCommPv(requireContext(), "mine",
            PageId.COURSE, "page",
            EventId.MINE_COURSE_PAGE_PV, referPageName = referPageName)
    }

    override fun initListener() {
        // Both observers are tied to this fragment's lifecycle at STARTED and run on the immediate
        // main dispatcher, so they can change the pager directly.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, MineClassPositionEvent::class.java.name, Lifecycle.State.STARTED,
                Dispatchers.Main.immediate, false) { event: MineClassPositionEvent ->
                binding.viewPager.currentItem = event.position
            }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, LoginStatusChangeEvent::class.java.name, Lifecycle.State.STARTED,
                Dispatchers.Main.immediate, false) { event: LoginStatusChangeEvent ->
                if (event.loginSucc && buyTabClickFlag) {
                    // Clearing the flag first means a later login event will not jump to the
                    // purchased page a second time.
                    buyTabClickFlag = false
                    binding.viewPager.currentItem = 1
                }
            }
    }

    override fun initNetWorkRequest() {
    }

    private fun initFragment() {
        // Clearing first keeps the list at exactly two pages if this runs again.
        fragments.clear()
        val tmpBundle = Bundle().also {
            it.putInt("type", 0)
        }
        fragments.add(MineClassAllListFragment.newInstance(tmpBundle))


        val tmpBundle1 = Bundle().also {
            it.putInt("type", 1)
        }
        // The bundle type is 0 for the "all" page and 1 for the purchased page, and the add order
        // matches the titles order, so index 1 is the purchased page everywhere.
        fragments.add(MineClassListFragment.newInstance(Bundle(tmpBundle1)))

        val titles = arrayListOf(
            getString(R.string.mine_class_all),
            getString(R.string.mine_class_buy),
        )
        binding.tabLayout.tabMode = 0
        binding.tabLayout.setContentAdapter(object : KDTabAdapter() {
            override fun createTab(position: Int): KDTab {
                val title = titles[position]
                val tab = CustomKDColorMorphingTextTab(requireContext(), title)
                tab.setOnClickListener {
                    // If getLoginProvider returns null, the comparison with false fails and the
                    // tab switches as normal; only a provider that reports not logged in stops the
                    // switch.
                    if (position == 1) {
                        val loginProvider = tab.getLoginProvider()
                        if(loginProvider?.isLogin() == false){
                            openArouterPath("/login/LoginActvity",
                                            pageName = pageName)
                            buyTabClickFlag = true
                            return@setOnClickListener
                        }
                    }

                    binding.viewPager.currentItem = position
                }
                return tab
            }

            override fun getTabCount(): Int {
                return titles.size
            }

            override fun createIndicator(): KDTabIndicator {
                return CustomKDRecIndicator(binding.tabLayout)
            }
        })

        // The adapter gets the same fragments list, so pager positions line up with the indices
        // the page callback uses.
        binding.viewPager.adapter = XTabAdapter(fragments,
            childFragmentManager,
            lifecycle)

        binding.tabLayout.setViewPager2(binding.viewPager)

        binding.viewPager.registerOnPageChangeCallback(callback)
        // With only two pages, a limit of 1 keeps the neighbouring page created as well.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.setCurrentItem(currentPosition, false)
        binding.tabLayout.setCurrentItem(currentPosition, false)
    }


    /**
     * Records the position, tells that fragment it is visible, and tracks the tab with its index
     * before the login check for page 1. When login is needed, it returns before the last
     * assignment, so the pager stays on the page the user swiped to while the login screen opens.
     */
    private val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            // Bounds guard so a position beyond the list does not index into it.
            if (fragments.size > currentPosition) {
                fragments[currentPosition].showVisibleFragment(true)
            }

            trackClick("tab", EventId.MINE_COURSE_TAB_CLICK, position)

            if (position == 1) {
                val loginProvider = getLoginProvider()
                if(loginProvider?.isLogin() == false){
                    openArouterPath("/login/LoginActvity",
                                    pageName = pageName)
                    buyTabClickFlag = true
                    return
                }
            }

            binding.viewPager.currentItem = position
        }
    }

    /**
     * Puts the index into a JSON string payload, so position 1 gives {"resourceId":"1"}.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: Int) {
        TrackEvent.postCommClick(requireContext(), "mine",
            PageId.COURSE, areaId,
            eventId, String.format("{\"resourceId\":\"%d\"}", resourceId), referPageName = referPageName)
    }

    /**
     * Overload without a payload, used by the coupon icon.
     */
    private fun trackClick(areaId: String, eventId: String) {
        TrackEvent.postCommClick(requireContext(), "mine",
            PageId.COURSE, areaId,
            eventId, referPageName = referPageName)
    }

    override fun initBindObserver() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }
}
