/*
 * Hosts six insurance-category pages in a ViewPager2 kept in step with a custom tab strip, and
 * puts a search bar into the title bar. initData builds the binding, the pages, the tabs and the
 * search layout, in that order. Tab changes come from the intent's pid at startup or from
 * HomeTabEvent, and both go through switchTab. That method maps the pid to a position, moves pager
 * and tabs, and later tells the page it is visible. The shared currentPosition also decides which
 * recommend code a search carries.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.editmodule.ui.view.PublishPopupWindow
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeKeyWordBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAInsureBinding
import com.velbeto.dongbaohui.homesmodule.tools.PidPositionExchange
import com.velbeto.dongbaohui.homesmodule.ui.fragment.InsureTypeFragment
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeAgentViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.event.HomeTabEvent
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.provider.SearchService
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.tools.setViewPager2TouchSlop
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabFragmentAdapter
import com.velbeto.dongbaohui.mylibrary.view.HomeSearchLayout
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/home/HomeInsureActivity")
class HomeInsureActivity : BaseActivity(R.layout.home_a_insure) {
    /**
     * Written by the page-change callback and by switchTab, and read by searchAction, so it always
     * follows the page last selected.
     */
    var currentPosition = 0
    val model: HomeAgentViewModel by viewModel()
    private var searchLayout: HomeSearchLayout? = null

    // Inflates the binding reflectively and sets it as the content view
    val binding: HomeAInsureBinding by lazy {
        // The static inflate(LayoutInflater) is called reflectively, which is why the receiver
        // passed to invoke is null.
        val inflated = HomeAInsureBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as HomeAInsureBinding
        setContentView(inflated.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        inflated
    }
    private val fragments: ArrayList<Fragment> = ArrayList()
    var pageShow = true
    /**
     * An empty string when the extra is absent, which makes initFragment open on position 0
     * instead of calling switchTab.
     */
    private val pid: String by lazy {
        intent.extras?.getString("pid", "") ?: ""
    }

    override fun initData() {
        pageName = "HotInsureTopic"
        setViewPager2TouchSlop(binding.viewPager, 2)
        // Top padding equal to the status bar height pushes the content below the status bar.
        binding.contentLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        initFragment()
        initHomeSearch()
    }

    /**
     * Does nothing when the search layout has no hot keyword. Otherwise it opens search with that
     * keyword and a recommend code chosen by the current page: 0 gives "200002", 1 gives "200006",
     * 2 gives "200008", and pages 3 to 5 send an empty string.
     */
    private fun searchAction() {
        ClickUtils.applyGlobalDebouncing(binding.ivClose) { finish() }
        searchLayout?.getHotKeyWord()
            ?.let {
                val searchService: SearchService? = RouterManager.build()
                    .putParams("pid", "100001")
                    .putParams("keyword", it)
                    .putParams(
                        "recommend", when (currentPosition) {
                            0 -> "200002"
                            1 -> "200006"
                            2 -> "200008"
                            else -> ""
                        }
                    )
                    .getSearchService()
                searchService?.jumpSearch()
            }
    }

    override fun initListener() {
        ClickUtils.applyGlobalDebouncing(binding.ivClose) { finish() }
        // The search icon and the search field run the same action and post the same tracking
        // event; both calls do nothing while searchLayout is still null.
        searchLayout?.setIvSearchListener {
            searchAction()
            TrackEvent.postHomeCommClick(
                this,
                "search",
                "index-index-search-click"
            )
        }
        searchLayout?.setSearchListener {
            searchAction()
            TrackEvent.postHomeCommClick(
                this,
                "search",
                "index-index-search-click"
            )
        }
        searchLayout?.setIvPublishListener {
            TrackEvent.postMainPublish(this)
            showPublishDialog()
        }
    }

    /**
     * With the defaults, the popup opens with an empty topic id and name and publish_type 0,
     * anchored to the title bar.
     */
    private fun showPublishDialog(id: String = "", name: String = "") {
        val bundle = Bundle()
        bundle.putString("topic_id", id)
        bundle.putString("topic_name", name)
        bundle.putInt("publish_type", 0)
        PublishPopupWindow.build()
            .setBundle(bundle)
            .create(binding.titleBar).show()
    }

    override fun initBindObserver() {
        // Handled only while the activity is at least STARTED, on the main dispatcher. A
        // successful login fetches hot words again.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { it: LoginStatusChangeEvent ->
                if (it.loginSucc) {
                    initNetWorkRequest()
                }
                // When ConstantCache.isNotAgent is true, every page reloads; each entry must be
                // a BaseFragment or the cast throws.
                if (ConstantCache.isNotAgent) {
                    // Each page reloads its own data, in addition to the activity's request above.
                    fragments.forEach { fragment ->
                        (fragment as BaseFragment).initNetWorkRequest()
                    }
                }
            }
        // Lets other screens pick a tab by pid while this activity is open.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                HomeTabEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { it: HomeTabEvent ->
                switchTab(it.pid)
            }
        model.searchKeyLiveData.observe(this,object:IStateObserver<HomeKeyWordBean>(){
            override fun onDataChange(data: HomeKeyWordBean?) {
                super.onDataChange(data)
                // A null or empty keyword list leaves the placeholder hint from initHomeSearch in
                // place.
                if ((data?.keywords?.size ?: 0) > 0){
                    searchLayout?.setSearchKeyWordData(data?.keywords,pageName)
                }
            }
        })
    }

    override fun initNetWorkRequest() { //获取首页热搜词
        model.getHotSearchWords()
    }

    private fun initFragment() {
        // Pages receive type values 1, 3, 2, 6, 7, 5 in this order. Tab i shows titles[i] over
        // page i, so this list and titles must keep the same order and length.
        fragments.add(
            InsureTypeFragment.newInstance(
                Bundle().apply { putInt("type", 1) }
            )
        )
        fragments.add(
            InsureTypeFragment.newInstance(
                Bundle().apply { putInt("type", 3) }
            )
        )
        fragments.add(
            InsureTypeFragment.newInstance(
                Bundle().apply { putInt("type", 2) }
            )
        )
        fragments.add(
            InsureTypeFragment.newInstance(
                Bundle().apply { putInt("type", 6) }
            )
        )
        fragments.add(
            InsureTypeFragment.newInstance(
                Bundle().apply { putInt("type", 7) }
            )
        )
        fragments.add(
            InsureTypeFragment.newInstance(
                Bundle().apply { putInt("type", 5) }
            )
        )
        val titles = arrayListOf(
            getString(R.string.home_critical_illness_insurance),
            getString(R.string.home_health_care_insurance),
            getString(R.string.home_endowment_insurance),
            getString(R.string.home_money_insurance),
            getString(R.string.home_car_insurance),
            getString(R.string.home_education_insurance)
        )
        // The tab count comes from titles.size, not fragments.size, so the two lists must stay the
        // same length.
        binding.tabLayout.setTabMode(0)
        binding.tabLayout.setContentAdapter(object : KDTabAdapter() {
            override fun createTab(position: Int): KDTab {
                val tabTitle = titles[position]
                val tab = CustomKDColorMorphingTextTab(this@HomeInsureActivity, tabTitle)
                // A tab click drives the pager, and setViewPager2 further down keeps the tab
                // indicator following the pager's swipes.
                tab.setOnClickListener {
                    binding.viewPager.setCurrentItem(position)
                }
                return tab
            }

            override fun createIndicator(): KDTabIndicator {
                return CustomKDRecIndicator(binding.tabLayout)
            }

            override fun getTabCount(): Int {
                return titles.size
            }
        })
        binding.viewPager.adapter =
            XTabFragmentAdapter(fragments, supportFragmentManager, lifecycle)
        binding.tabLayout.setViewPager2(binding.viewPager)
        // A limit equal to the page count (6) keeps every page alive, so switching back to a page
        // does not recreate it.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(callback)
        binding.viewPager.offscreenPageLimit = fragments.size
        // isNullOrEmpty only matters for the empty case here, because pid is never null.
        if (pid.isNullOrEmpty()) {
            binding.viewPager.setCurrentItem(currentPosition, false)
            binding.tabLayout.setCurrentItem(currentPosition, false)
        } else {
            switchTab(pid)
        }
    }

    private fun initHomeSearch() {
        // Created here and nowhere else, so each searchLayout?. call made before initData has no
        // effect.
        searchLayout = HomeSearchLayout(this)
        // The title bar's middle layout params are reused with full width, so the search bar spans
        // the space between the title bar's side views.
        val params = binding.titleBar.getMiddleLayout()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        searchLayout?.layoutParams = params
        searchLayout?.setSearchKeyWordData(mutableListOf(getString(R.string.base_search_key_hint)),pageName)
        binding.titleBar.setPadding(0, SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f))
        binding.titleBar.addMiddleLayout(searchLayout)
        // The title bar's own close icon is hidden; the activity's separate ivClose is the one
        // that finishes the screen.
        binding.titleBar.ivClose.visibility = View.GONE
    }

    /**
     * Keeps currentPosition in sync on swipes and tab clicks. It also calls onHiddenChanged(false)
     * on the newly selected page; the size check skips positions with no page.
     */
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            if (fragments.size > currentPosition) {
                fragments[currentPosition].onHiddenChanged(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The marquee restarts only while pageShow is true. onPause always stops it, so resume and
        // pause stay paired.
        if (pageShow) {
            pageShowUpdateData()
        }
    }

    private fun pageShowUpdateData() {
        searchLayout?.startMarqueeView()
    }

    private fun pageHideUpdateData() {
        searchLayout?.stopMarqueeView()
    }

    override fun onPause() {
        super.onPause()
        pageHideUpdateData()
    }

    /**
     * Moves the pager and the tabs without animation so both land on the same position. The work
     * that touches the page waits 200 ms after the jump.
     */
    private fun switchTab(pid: String) {
        // The position comes only from PidPositionExchange, and the same pid is then passed on to
        // the page itself.
        currentPosition = PidPositionExchange.getHomeTabPosition(pid)
        binding.viewPager.setCurrentItem(currentPosition, false)
        binding.tabLayout.setCurrentItem(currentPosition, false)
        // After the delay, the selected page is told it is visible. Only positions from 2 up to
        // tabLayout.childCount minus one also get the pid through InsureTypeFragment.switchTab.
        // For example, position 3 forwards the pid to the page of type 6, while positions 0 and 1
        // forward nothing.
        binding.viewPager.postDelayed({
            if (fragments.size > currentPosition) {
                fragments[currentPosition].onHiddenChanged(false)
            }
            when (currentPosition) {
                in 2 until binding.tabLayout.childCount -> {
                    if (fragments[currentPosition] is InsureTypeFragment) {
                        (fragments[currentPosition] as InsureTypeFragment).switchTab(pid)
                    }
                }

                else -> {

                }
            }
        }, 200)

    }
}
