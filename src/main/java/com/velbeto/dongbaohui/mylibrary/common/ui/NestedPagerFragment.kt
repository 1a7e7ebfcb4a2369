/*
 * Shows the pages supplied by listener in a ViewPager2 backed by PagerTabAdapter, using the child
 * fragment manager and this fragment's lifecycle. Page selections are reported back through the
 * listener, and changePage lets callers move the pager. A null listener yields an empty list and
 * so no pages.
 */
package com.velbeto.dongbaohui.mylibrary.common.ui

import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.adapter.PagerTabAdapter
import com.velbeto.dongbaohui.mylibrary.common.listener.OnNestedFragmentListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseFPagerNewBinding

class NestedPagerFragment(val listener: OnNestedFragmentListener?) :
    BaseFragment(R.layout.base_f_pager_new) {
    /**
     * The no-argument constructor delegates with AppExt.NULL() as the listener.
     */
    constructor() : this(AppExt.NULL())

    private val dataBinding: BaseFPagerNewBinding by binding()

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }

    override fun initData() {
        (dataBinding.viewPager).also {
            it.adapter = PagerTabAdapter(
                childFragmentManager,
                listener?.pageList() ?: mutableListOf(),
                lifecycle
            )
        }
    }

    override fun initListener() {
        dataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Inside apply the listener is the innermost receiver, so a changePage it declares
                // takes precedence over this fragment's own.
                listener?.apply {
                    changePage(position)
                }
            }
        })
    }

    fun changePage(page: Int) {
        // Smooth-scrolls to the page; when the item changes, onPageSelected fires and the listener
        // is notified as well.
        dataBinding.viewPager.setCurrentItem(page, true)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }
}
