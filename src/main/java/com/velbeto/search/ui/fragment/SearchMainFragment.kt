/*
 * Hosts a tabbed pager of SearchContentFragment pages, one for each entry of the
 * string_array_search resource. initData builds the tabs, the pager adapter and a page callback
 * that reports every selected position to SearchDataHelper. initNetWorkRequest then moves to the
 * page that matches the constructor pid and reports that position too. getPid and getIndex convert
 * between positions and pid strings: position 1 pairs with "100004", and every other position or
 * pid falls back to "100001" and position 0.
 */
package com.velbeto.search.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velbeto.common.helper.SearchDataHelper
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.search.R
import com.velbeto.search.databinding.FragmentSearchMainBinding
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

class SearchMainFragment(val pid: String, val recommend:String) :
    BaseFragment(R.layout.fragment_search_main) {

    /**
     * The no-argument form lets the framework recreate the fragment; it uses pid "100001", which
     * getIndex maps to the first page, and an empty recommend.
     */
    constructor() : this("100001", "")

    /**
     * Binds lazily by calling the generated static bind(View) method through reflection on
     * requireView(), so this property may only be read after the view exists.
     */
    val dataBinding by FragmentBindingDelegate<FragmentSearchMainBinding> {
        FragmentSearchMainBinding::class.java.getMethod(
            "bind",
            View::class.java
        ).invoke(null, requireView()) as FragmentSearchMainBinding
    }

    val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            SearchDataHelper.currPage = position
        }
    }

    override fun initListener() {

    }

    /**
     * 初始化数据
     */
    override fun initData() {
        val titles = resources.getStringArray(R.array.string_array_search)
        // Each page gets the pid for its own position and the same recommend value.
        val fragments = titles.mapIndexed { index, _ ->
             SearchContentFragment(getPid(index),recommend)
        }
        with(dataBinding) {
            tabLayout.setTabMode(0)
            tabLayout.setContentAdapter(object : KDTabAdapter() {
                override fun getTabCount(): Int = titles.size
                // A tab click only sets the pager position; the page callback then records the new
                // page.
                override fun createTab(position: Int): KDTab =
                    CustomKDColorMorphingTextTab(requireContext(), titles[position]).apply {
                        setOnClickListener {
                            viewPager.currentItem = position
                        }
                    }

                override fun createIndicator(): KDTabIndicator {
                    return CustomKDRecIndicator(tabLayout)
                }
            })
            viewPager.registerOnPageChangeCallback(callback)
            viewPager.adapter = XTabAdapter(fragments, childFragmentManager, lifecycle)
            tabLayout.setViewPager2(viewPager)
        }

    }

    override fun initBindObserver() {

    }



    override fun initNetWorkRequest() {
        val index = getIndex(pid)
        // The page is reported here directly because a non-animated jump to the page already
        // showing, such as index 0, may not fire onPageSelected.
        SearchDataHelper.currPage = index
        dataBinding.viewPager.setCurrentItem(index, false)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // This removes the same callback instance that initData registered, so it does not outlive
        // the view.
        dataBinding.viewPager.unregisterOnPageChangeCallback(callback)
    }

    /**
     * Example: "100004" gives 1, while "100001", an empty string or any other pid gives 0.
     */
    private fun getIndex(currPid: String): Int {
        return when (currPid) {
            "100004" -> {
                1
            }

            "100001" -> {
                0
            }

            else -> {
                0
            }
        }
    }

    /**
     * Reverses getIndex; with three titles, index 2 would also get "100001".
     */
    private fun getPid(index: Int): String {
        return when (index) {
            1 -> {
                "100004"
            }

            0 -> {
                "100001"
            }

            else -> {
                "100001"
            }
        }
    }

}
