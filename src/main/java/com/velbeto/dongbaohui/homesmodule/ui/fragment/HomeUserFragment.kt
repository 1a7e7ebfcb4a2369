/*
 * Builds a two-page home screen. initData pairs a title list with a fragment list in the same
 * order and puts the fragments into the ViewPager2 through XTabFragmentAdapter. It then has the
 * tab layout draw one tab per title and follow the pager. A tab click, a swipe and switchTab all
 * change the same state, viewPager.currentItem, so they always agree on which page is selected.
 * switchTab reads the pager's adapter, so it only has an effect after initData has set that
 * adapter.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFUserBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabFragmentAdapter
import com.velbeto.dongbaohui.recommendmodule.ui.fragment.RecommendHomeFragment
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

/**
 * 普通用户首页：推荐、问答两个tab，switchTab切到指定下标
 */
class HomeUserFragment : BaseFragment(R.layout.home_f_user) {

    val binding by binding<HomeFUserBinding>()

    override fun initData() {
        binding.titleBar.ivClose.visibility = View.GONE
        // titles and fragments must keep the same size and order: tab i shows titles[i] and
        // selects page i, and getTabCount takes its count from titles alone.
        val titles = arrayListOf(getString(R.string.home_recommond), getString(R.string.home_question))
        // These arguments go only to the second page; RecommendHomeFragment is created with none.
        val bundle = Bundle()
        bundle.putInt("type", 0)
        bundle.putBoolean("need_refresh", false)
        bundle.putString("pidType", "200014")
        val fragments = arrayListOf<Fragment>(RecommendHomeFragment(), InsureTypeContentFragment.newInstance(bundle))
        // The pages are hosted through this fragment's child fragment manager and its lifecycle,
        // not the activity's.
        binding.viewPager.adapter = XTabFragmentAdapter(fragments, childFragmentManager, lifecycle)
        binding.tabLayout.setContentAdapter(object : KDTabAdapter() {
            override fun getTabCount(): Int = titles.size

            override fun createTab(position: Int): KDTab {
                return CustomKDColorMorphingTextTab(requireContext(), titles[position]).also {
                    // Each tab captures its own position, so a click selects the page with the
                    // same index.
                    it.setOnClickListener { binding.viewPager.currentItem = position }
                }
            }

            override fun createIndicator(): KDTabIndicator = CustomKDRecIndicator(binding.tabLayout)
        })
        // Linked only after the pager has its adapter and the tab layout has its content adapter.
        binding.tabLayout.setViewPager2(binding.viewPager)
    }

    /**
     * 切换到下标为tabId的tab，超出范围时不动
     */
    fun switchTab(tabId: Int) {
        // With two pages itemCount is 2, so tabId 1 switches, while 2 or -1 is ignored; with no
        // adapter yet the range is 0 until 0, which is empty, so nothing happens.
        if (tabId in 0 until (binding.viewPager.adapter?.itemCount ?: 0)) {
            binding.viewPager.currentItem = tabId
        }
    }

    override fun initListener() {
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
