/*
 * Shows a screen with five tabs. A tab strip drives a ViewPager2 whose pages are one "all"
 * fragment and four type fragments, created with types 1 to 4. initData pads the root below the
 * status bar, sets the title and then calls initFragment, which connects the pager adapter, the
 * tab adapter and the indicator, and selects currentIndex. A tab click moves the pager, saves the
 * index and posts a click event through trackClick.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAUnderstandInsureNewBinding
import com.velbeto.dongbaohui.homesmodule.ui.fragment.UnderstandInsureAllFragment
import com.velbeto.dongbaohui.homesmodule.ui.fragment.UnderstandInsureTypeFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

/**
 * Package: com.velbeto.dongbaohui.homesmodule.ui.activity
 * 简单易懂保险页面
 */

@Route(path = "/home/HomeUnderstandInsureActivity")
class HomeUnderstandInsureNewActivity : BaseActivity(R.layout.home_a_understand_insure_new) {

    /**
     * Inflated by reflection through the generated static inflate(LayoutInflater) on first access,
     * and set as the content view at that time, so the first read of binding in initData triggers
     * both.
     */
    val binding: HomeAUnderstandInsureNewBinding by lazy {
        // 通过反射调用 inflate 并设置为内容视图
        val inflated = HomeAUnderstandInsureNewBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as HomeAUnderstandInsureNewBinding
        setContentView(inflated.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        inflated
    }
    /**
     * Index of the selected tab. Starting at 1 opens the screen on the second tab instead of the
     * all-classes tab; tab clicks update it.
     */
    private var currentIndex = 1
    private val allFragment: UnderstandInsureAllFragment by lazy {
        UnderstandInsureAllFragment.newInstance()
    }
    private val whoBuyFragment: UnderstandInsureTypeFragment by lazy {
        createFragment(1)
    }

    /**
     * Each type fragment receives its type in the "type" argument. Types 1 to 4 follow the order
     * of the last four tabs; for example, the third tab (position 2) holds createFragment(2).
     */
    private fun createFragment(type: Int): UnderstandInsureTypeFragment {
        val bundle = Bundle()
        bundle.putInt("type", type)
        return UnderstandInsureTypeFragment.newInstance(bundle)
    }

    private val buyWhatFragment: UnderstandInsureTypeFragment by lazy {
        createFragment(2)
    }
    private val howBuyFragment: UnderstandInsureTypeFragment by lazy {
        createFragment(3)
    }
    private val productTestFragment: UnderstandInsureTypeFragment by lazy {
        createFragment(4)
    }

    override fun initData() {
        pageName = "UnderstandInsureHomePage"
        // 沉浸导致title被往上挤压
        binding.llcRoot.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        binding.titleBar.tvTitle.text = getString(R.string.home_known_insure)
        initFragment()
    }


    private fun initFragment() {
        // titles and fragments are parallel lists: titles[i] labels the page at position i, so
        // both must keep the same length and order when a tab is added or moved.
        val titles = arrayListOf<String>(
            getString(R.string.home_all_class),
            getString(R.string.home_who_buy),
            getString(R.string.home_buy_what),
            getString(R.string.home_how_buy),
            getString(R.string.home_product_appraisal)
        )
        // 使用 arrayListOf
        val fragments = arrayListOf<Fragment>(
            allFragment,
            whoBuyFragment,
            buyWhatFragment,
            howBuyFragment,
            productTestFragment
        )
        val viewPager = binding.viewPager
        val tab = binding.tabLayout
        val adapter = XTabAdapter(fragments, supportFragmentManager, lifecycle)
        viewPager.adapter = adapter
        tab.tabMode = 0
        // The tab count comes from titles, not from fragments. createTab builds one morphing text
        // tab per title, with text size 22f when selected and 15f otherwise.
        tab.contentAdapter = object : KDTabAdapter() {
            override fun getTabCount(): Int {
                return titles.size
            }

            override fun createTab(index: Int): KDTab {
                val tab = CustomKDColorMorphingTextTab(this@HomeUnderstandInsureNewActivity, titles[index])
                tab.selectedTextSize = 22f
                tab.normalTextSize = 15f
                // A click sets the pager page directly, saves the index and tracks the index as a
                // string; tapping the third tab posts resourceId "2".
                tab.setOnClickListener {
                    viewPager.currentItem = index
                    currentIndex = index
                    trackClick("tab",EventId.INDEX_EASILY_UNDERSTAND_INSURE_TAB_CLICK,index.toString())
                }
                return tab
            }

            override fun createIndicator(): KDTabIndicator {
                return CustomKDRecIndicator(binding.tabLayout)
            }
        }
        // The tab strip is attached after both adapters are set. Pager and tabs are then moved to
        // currentIndex without animation, so both start on the same page.
        tab.setViewPager2(viewPager)
        viewPager.setCurrentItem(currentIndex, false)
        tab.setCurrentItem(currentIndex, false)
        // With the limit equal to the page count (5), every page stays alive on each side, so
        // fragments are kept when swiping away from them.
        viewPager.offscreenPageLimit = fragments.size
    }

    override fun initListener() {
        ClickUtils.applyGlobalDebouncing(binding.titleBar.ivClose) {
            finish()
        }
    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }

    /**
     * Builds attr as a JSON object with one string field, so resourceId "3" gives
     * {"resourceId":"3"}. Posts it under page "index" and PageId.EASILY_UNDERSTAND_INSURE, with
     * referPageName as the referring page.
     */
    private fun trackClick(
        areaId: String,
        eventId: String,
        resourceId: String,
    ) {
        val attr = "{\"resourceId\":\"%s\"}".format(resourceId)
        TrackEvent.postCommClick(
            this@HomeUnderstandInsureNewActivity,
            "index",
            PageId.EASILY_UNDERSTAND_INSURE,
            areaId,
            eventId,
            attr,
            referPageName
        )
    }


}
