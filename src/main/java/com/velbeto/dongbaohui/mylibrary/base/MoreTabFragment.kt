/*
 * Shows a list of fragments in a ViewPager2 linked to a tab strip, one tab per title, and reports
 * tab changes through the two constructor callbacks. initData builds the tabs, attaches the pager
 * adapter and the page callback, and opens the starting tab. The callback keeps currentIndex up to
 * date, and initNetWorkRequest reapplies it. The callback is unregistered when the view binding is
 * destroyed.
 */
package com.velbeto.dongbaohui.mylibrary.base

import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.databinding.BaseFMoreTabBinding
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter

import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

class MoreTabFragment(
    val title: String = "",
    var titles: MutableList<String> = mutableListOf(),
    var fragments: MutableList<BaseFragment> = mutableListOf(),
    var defaultSelectTab: Int = 0,
    val onTabSelectedBlock: (Int) -> Unit = { },
    val onTabUnselected: (Int) -> Unit = { },
) : BaseFragment(R.layout.base_f_more_tab) {

    override fun initTitleTxt(): CharSequence = title

    val binding: BaseFMoreTabBinding by binding()
    var currentIndex = defaultSelectTab

    override fun initData() {
        binding.kdtlTab.tabMode = 0
        binding.kdtlTab.contentAdapter = object : KDTabAdapter() {
            override fun createTab(position: Int): KDTab {
                // Tabs are counted from titles and pages from fragments, so titles[i] labels
                // fragments[i].
                val tab = CustomKDColorMorphingTextTab(requireContext(), titles[position])
                tab.setOnClickListener {
                    // A tab click moves the pager with the default animated scroll.
                    binding.viewPager.setCurrentItem(position)
                }
                return tab
            }

            override fun createIndicator(): KDTabIndicator {
                return CustomKDRecIndicator(binding.kdtlTab)
            }

            override fun getTabCount(): Int {
                return titles.size
            }
        }
        binding.viewPager.registerOnPageChangeCallback(callback)
        binding.viewPager.setAdapter(XTabAdapter(fragments, childFragmentManager, lifecycle))
        binding.kdtlTab.setViewPager2(binding.viewPager)
        binding.viewPager.setCurrentItem(currentIndex, false)
        binding.kdtlTab.setCurrentItem(currentIndex, false)
        // This keeps every page alive. ViewPager2 rejects 0, so an instance recreated without
        // pages keeps the default.
        if (fragments.isNotEmpty()) binding.viewPager.offscreenPageLimit = fragments.size
    }

    val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onTabUnselected.invoke(currentIndex)
            // The first selection after start uses the requested default tab
            if (defaultSelectTab != 0) {
                currentIndex = defaultSelectTab
                defaultSelectTab = 0
            } else {
                currentIndex = position
            }
            onTabSelectedBlock.invoke(currentIndex)
        }
    }

    override fun initListener() {}

    override fun initBindObserver() {}

    override fun initNetWorkRequest() {
        // Re-selects the tracked page without animation.
        binding.viewPager.setCurrentItem(currentIndex, false)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Pairs with the registration in initData, so the pager stops calling back once the view
        // is destroyed.
        binding.viewPager.unregisterOnPageChangeCallback(callback)
    }
}
