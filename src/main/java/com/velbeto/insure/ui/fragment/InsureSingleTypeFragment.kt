/*
 * Shows the second-level insurance categories of one first-level category as tabs over a
 * ViewPager2, with one content fragment per category. initNetWorkRequest asks the view model for
 * the list using the "insure_id" argument. The LiveData observer then prepends an "all" entry when
 * needed, builds the pages and wires the tab layout and pager together. Search text reaches the
 * content fragments through searchAction and through page changes. A CommonEvent of type 27 moves
 * the pager to a matching tab, with EventBus registered in initData and unregistered in onDestroy.
 */
package com.velbeto.insure.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSecondType
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabFragmentAdapter
import com.velbeto.insure.R
import com.velbeto.insure.databinding.InsureFragmentSingleTypeBinding
import com.velbeto.insure.vm.InsureNewViewModel
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/*
 *  全部保险中的二级分类
 */

class InsureSingleTypeFragment : BaseFragment(R.layout.insure_fragment_single_type) {

    val binding: InsureFragmentSingleTypeBinding by binding()
    val model: InsureNewViewModel by viewModel()
    /**
     * Read once, on first access; falls back to an empty string when there are no arguments or the
     * key is missing.
     */
    val id: String by lazy { arguments?.getString("insure_id") ?: "" }

    /**
     * Index of the selected page, kept up to date by callback; searchAction uses it to decide
     * which page refreshes.
     */
    private var currentPosition = 0
    /**
     * The last search text is kept so that a page selected later can rerun the same search.
     */
    private var searchContent: String = ""
    private var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Kept for the EventBus lookup; its indexes match the pager positions because the same list
     * builds the pages.
     */
    private var insureSecondTypeList: List<InsureSecondType>? = ArrayList()

    companion object {
        fun newInstance(bundle: Bundle): InsureSingleTypeFragment {
            val fragment = InsureSingleTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        //注册EventBus的监听
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
    }

    override fun initBindObserver() {
        model.insureTypeSecondListLiveData.observe(this,
            object : IStateObserver<MutableList<InsureSecondType>>() {

                override fun onDataChange(data: MutableList<InsureSecondType>?) {
                    super.onDataChange(data)
                    // A synthetic entry with second id 0 and the "all" title is inserted only when
                    // the first entry's second id is not already 0. It reuses that entry's
                    // first-level id and name, so second ids [5, 7] become [0, 5, 7].
                    if (data != null && data.isNotEmpty()) {
                        val insureSecondType = data[0]
                        if (insureSecondType.secondTypeId != 0) {
                            insureSecondType.run {
                                data.add(
                                    0,
                                    InsureSecondType(
                                        firstTypeId,
                                        firstTypeName,
                                        0,
                                        getString(R.string.insure_all)
                                    )
                                )
                            }
                        }
                        // Updated only for non-empty data; a null or empty result keeps the
                        // previous list, while the pages below are still rebuilt.
                        insureSecondTypeList = data
                    }

                    val titleList = ArrayList<String>()
                    // Cleared before rebuilding so that each emission replaces the pages instead
                    // of appending to them; null data leaves the pager with no pages.
                    fragments.clear()
                    data?.forEach { type ->
                        titleList.add(type.secondTypeName)
                        val bundle = Bundle()
                        // Each content fragment gets both ids, so the "all" page carries second id
                        // 0.
                        bundle.putInt("insure_first_id", type.firstTypeId)
                        bundle.putInt("insure_second_id", type.secondTypeId)
                        fragments.add(InsureSingleTypeContentFragment.newInstance(bundle))
                    }

                    //设置菜单
                    binding.tabLayout.setTabMode(0)
                    // Tab count and titles come from titleList, built in the same order as
                    // fragments, so a tab index equals its pager position.
                    binding.tabLayout.setContentAdapter(object : KDTabAdapter() {
                        override fun getTabCount(): Int = titleList.size
                        override fun createTab(index: Int): KDTab =
                            customKDColorMorphingTextTab(index, titleList)

                        override fun createIndicator(): KDTabIndicator =
                            CustomKDRecIndicator(binding.tabLayout, false)
                    })

                    binding.viewPager.setAdapter(
                        XTabFragmentAdapter(
                            fragments, childFragmentManager, lifecycle
                        )
                    )
                    binding.tabLayout.setViewPager2(binding.viewPager)
                    binding.viewPager.registerOnPageChangeCallback(callback)
                    // Keeps every page alive off screen, so all content fragments exist when
                    // searchAction reaches them.
                    binding.viewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
                }
            }
        )
    }

    override fun initNetWorkRequest() {
        model.getInsureTypeSecondList(id)
    }

    private fun customKDColorMorphingTextTab(
        position: Int, title: List<String>
    ): CustomKDColorMorphingTextTab {
        // Tapping a tab moves the pager to the same index.
        return CustomKDColorMorphingTextTab(requireContext(), title[position]).apply {
            setOnClickListener {
                binding.viewPager.currentItem = position
            }
            setSameTabText()
        }
    }

    val callback = object : ViewPager2.OnPageChangeCallback() {
        // On each selection, the newly shown content fragment reruns the stored search with
        // refresh true. The size check skips positions past the end of the list.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            if (fragments.isNotEmpty() && fragments.size > currentPosition) {
                (fragments[currentPosition] as? InsureSingleTypeContentFragment)?.searchAction(
                    searchContent,
                    true
                )
            }
        }
    }

    /**
     * Stores the text and passes it to every page, but only the page at currentPosition gets
     * refresh true. With currentPosition 2 and three pages, pages 0 and 1 receive false and page 2
     * receives true.
     */
    fun searchAction(searchContent: String, refresh: Boolean) {
        this.searchContent = searchContent
        fragments?.let {
            for (i in it.indices) {
                (it[i] as InsureSingleTypeContentFragment).searchAction(
                    searchContent,
                    refresh && currentPosition == i
                )
            }
        }
    }

    //EventBus 的监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickSelectInsureThread(event: CommonEvent) {
        if (event.type == 27 && view != null) {

            // The lookup runs 500 ms later on the pager's message queue, not at once.
            val viewPager = binding.viewPager
            viewPager.postDelayed({
                insureSecondTypeList?.let {
                    // Ids are compared as strings. The loop selects the first entry matching both
                    // ids and stops at the first entry whose first-level id differs from the
                    // event's.
                    for ((index, value) in it.withIndex()) {
                        if (value.firstTypeId.toString() == event.firstId) {
                            if (value.secondTypeId.toString() == event.secondId) {
                                viewPager.currentItem = index
                                break
                            }
                        } else {
                            break
                        }
                    }
                }
            }, 500)


        }
    }

    /**
     * The body is empty, so nothing runs here when the view binding is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}
