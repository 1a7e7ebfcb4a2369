/*
 * Hosts a two-page live list in which tabs and a ViewPager2 share the same fragment list. The
 * start page comes from the type extra, and each page selection tells the chosen fragment it is
 * visible. initData pads the root for the status bar, posts a page-view event and then builds the
 * pages. A HomeLiveCreateEvent received while the activity is at least STARTED sends the pager
 * back to page 0. The close icon finishes the activity behind global click debouncing.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeALiveListBinding
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeLiveLinkCallBackListFragment
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeLiveMyListFragment
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeLiveViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.event.HomeLiveCreateEvent
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *@Description: 直播列表Activity
 */
@Route(path = "/home/HomeLiveListActivity")
class HomeLiveListActivity : BaseActivity(R.layout.home_a_live_list) {

    // Inflates the binding through its static inflate method and makes its root the content view
    private val binding: HomeALiveListBinding by lazy {
        val inflated = HomeALiveListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as HomeALiveListBinding
        setContentView(inflated.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        inflated
    }

    private val model: HomeLiveViewModel by viewModel()

    /**
     * Index-aligned with titles and the pager adapter: HomeLiveMyListFragment at 0 and
     * HomeLiveLinkCallBackListFragment at 1.
     */
    private val fragments = arrayListOf<BaseFragment>()

    /**
     * Written only by onPageSelected; holds the most recently selected page index.
     */
    private var currentPosition = 0

    /**
     * Start page index, read once on first use and 0 when the extra is absent; for example, type 1
     * opens the second tab.
     */
    private val type: Int by lazy { intent.getIntExtra("type",0) }

    override fun initData() {
        // Top padding equals the status bar height, e.g. a 72 px bar gives 72 px of padding.
        binding.rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(),0,0)
        pageName = "LiveDescPage"
        // Posts one page-view event each time initData runs and passes along the page this screen
        // was opened from.
        TrackEvent.postCommPv(
            this,
            "index",
            "liveDesc",
            "page",
            "index-liveDesc-page-pv",
            referPageName = referPageName
        )
        initFragment()
    }

    override fun initNetWorkRequest() {
    }

    override fun initBindObserver() {
        // Matches events by the HomeLiveCreateEvent class name and delivers them on Main.immediate
        // only while the lifecycle is STARTED or above.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            HomeLiveCreateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: HomeLiveCreateEvent ->
            binding.viewPager.currentItem = 0
        }
    }

    override fun initListener() {
        // Repeat taps within the debounce interval are dropped, so a double tap does not call
        // finish twice.
        ClickUtils.applyGlobalDebouncing(binding.titleBar.ivClose){
            finish()
        }
    }

    private fun initFragment(){
        // Adding order must match titles, because tab position i selects pager page i and
        // therefore fragments[i].
        fragments.add(HomeLiveMyListFragment.newInstance(Bundle()))
        fragments.add(HomeLiveLinkCallBackListFragment.newInstance(Bundle()))
        val titles = arrayListOf(getString(R.string.home_live_my),getString(R.string.home_live_rebroadcast))
        binding.tabLayout.tabMode = 2
        binding.tabLayout.setContentAdapter(object : KDTabAdapter() {
            override fun createTab(position: Int): KDTab {
                // Each tab captures its own position, so tapping it sets that pager page directly.
                return CustomKDColorMorphingTextTab(this@HomeLiveListActivity,titles[position]).apply {
                    setLiveTabText()
                    setOnClickListener {
                        binding.viewPager.currentItem = position
                    }
                }
            }

            override fun getTabCount(): Int = titles.size

            override fun createIndicator(): KDTabIndicator {
                return CustomKDRecIndicator(binding.tabLayout)
            }
        })
        // The adapter gets the same list, so the page count is fragments.size (2), which matches
        // getTabCount.
        binding.viewPager.adapter = XTabAdapter(fragments,supportFragmentManager,lifecycle)
        binding.tabLayout.setViewPager2(binding.viewPager)
        // callback is a property initialized at construction, so it already exists here even
        // though it is declared below.
        binding.viewPager.registerOnPageChangeCallback(callback)
        // With only two pages, a limit of 1 keeps the unselected page alive as well.
        binding.viewPager.offscreenPageLimit = 1
        // Pager and tabs both jump to type without animation, keeping the indicator on the shown
        // page.
        binding.viewPager.setCurrentItem(type,false)
        binding.tabLayout.setCurrentItem(type,false)
    }

    private val callback = object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            // The bounds check keeps a position past the list from throwing; with two fragments,
            // positions 0 and 1 pass.
            if (fragments.size>currentPosition){
                // Only the newly selected fragment is notified; the page being left receives no
                // call.
                fragments[currentPosition].showVisibleFragment(true)
            }
        }
    }

    private fun trackClick(areaId: String,eventId: String){
        TrackEvent.postCommClick(
            this,
            "index",
            "liveDesc",
            areaId,
            eventId,
            referPageName = referPageName
        )
    }

    private fun trackClick(areaId: String,eventId: String,extra:String){
        TrackEvent.postCommClick(
            this,
            "index",
            "liveDesc",
            areaId,
            eventId,
            String.format("{\"resourceId\":\"%s\"}", extra),
            referPageName
        )
    }
}
