/*
 * Shows insurance companies on two tabbed pages, hot and all, in a ViewPager2, and swaps them for
 * a search-results fragment when a search term is set. initData builds the tabs and pager first,
 * then adds the search fragment into search_layout. searchAction toggles visibility between that
 * layout and the tab and pager pair, and forwards the term to the child. A page-change callback is
 * registered when the pager is set up and removed when the binding is destroyed. It posts a
 * tracking click whenever the second page is selected.
 */
package com.velbeto.insure.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabFragmentAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.insure.R
import com.velbeto.insure.databinding.InsureFragmentAllTypeBinding
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

class InsureAllTypeFragment : BaseFragment(R.layout.insure_fragment_all_type) {

    val binding: InsureFragmentAllTypeBinding by binding()
    /**
     * Read once, on first use; missing arguments or a missing key give false, and the value is
     * handed on to the hot-company page.
     */
    private val insureBackShow by lazy { arguments?.getBoolean("key_insure_back_show", false) ?: false }
    /**
     * Lazy, so a single instance is built with both ids set to 0 and is reused by initData and by
     * every searchAction call.
     */
    private val insureSingleTypeContentFragment by lazy {
        val bundle = Bundle()
        bundle.putInt("insure_first_id", 0)
        bundle.putInt("insure_second_id", 0)
        InsureSingleTypeContentFragment.newInstance(bundle)
    }

    /**
     * Holds the term from the latest searchAction call.
     */
    private var searchContent: String? = ""

    companion object {
        fun newInstance(bundle: Bundle): InsureAllTypeFragment {
            val fragment = InsureAllTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        initFragment()
        // The container the child goes into is the same search_layout that searchAction shows or
        // hides.
        childFragmentManager.beginTransaction().add(R.id.search_layout, insureSingleTypeContentFragment)
            .commit()
    }

    override fun initListener() {

    }

    override fun initNetWorkRequest() {

    }

    override fun initBindObserver() {

    }

    private fun initFragment() {
        val list = ArrayList<Fragment>()
        list.add(InsureHotCompanyFragment.newInstance(Bundle().apply {
            putBoolean("key_insure_back_show", insureBackShow)
        }))
        list.add(InsureAllCompanyFragment())

        val titles = arrayListOf(getString(R.string.insure_hot_company), getString(R.string.insure_all_company))
        binding.tabLayout.setTabMode(2)
        binding.tabLayout.setContentAdapter(object : KDTabAdapter() {

            override fun createTab(position: Int): KDTab {
                return customKDColorMorphingTextTab(position, titles)
            }

            override fun createIndicator(): KDTabIndicator {
                return CustomKDRecIndicator(binding.tabLayout, false)
            }

            // The tab count comes from titles, so titles must keep the same size and order as list
            // for tab i to match page i.
            override fun getTabCount() = titles.size

        })

        binding.viewPager.adapter =
            XTabFragmentAdapter(list, childFragmentManager, lifecycle)      // 多个Fragment
        binding.tabLayout.setViewPager2(binding.viewPager)
        // Unregistered in onDestroyViewBinding, so each view setup pairs one registration with one
        // removal.
        binding.viewPager.registerOnPageChangeCallback(callback)
    }

    private fun customKDColorMorphingTextTab(position: Int, titles: List<String>): CustomKDColorMorphingTextTab {
        val tab = CustomKDColorMorphingTextTab(requireContext(), titles[position])
        // A click jumps the pager to the page with the same index as this tab.
        tab.setOnClickListener { binding.viewPager.currentItem = position }
        tab.setSameTabText()
        return tab
    }

    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Index 1 is InsureAllCompanyFragment, the second entry in list; selecting page 0
            // posts nothing.
            if (position == 1) {
                TrackEvent.postCommClick(
                    requireContext(),
                    "xuanbaoxian",
                    "xuanbaoxian",
                    "allcompany",
                    "xuanbaoxian-xuanbaoxian-allcompany-click"
                )
            }
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.viewPager.unregisterOnPageChangeCallback(callback)
    }


    /**
     * A null or blank term, for example "  ", restores the tabs and pager and always passes
     * refresh as false; any other term shows the search layout and forwards the caller's refresh
     * flag.
     */
    fun searchAction(searchContent: String?, refresh: Boolean) {
        this.searchContent = searchContent
        if (searchContent.isNullOrBlank()) {
            binding.searchLayout.visibility = View.GONE
            binding.tabLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            insureSingleTypeContentFragment.searchAction(searchContent, false)
        } else {
            binding.searchLayout.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            insureSingleTypeContentFragment.searchAction(searchContent, refresh)
        }

    }

}
