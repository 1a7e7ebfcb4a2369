/*
 * Shows a tab strip and pager whose pages, tab text, starting page and colour come from an
 * OnTabPagerListener. initData builds a ViewDataPager around the pager layout. initListener then
 * hands it an adapter that reads the listener on every call and falls back to defaults when the
 * listener is null. Page changes flow out through the listener's changePage, and this class's
 * changePage moves the pager from outside.
 */
package com.velbeto.dongbaohui.mylibrary.common.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.PageData
import com.velbeto.dongbaohui.mylibrary.api.bean.TextConfig
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.adapter.OnViewDataPagerListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnTabPagerListener
import com.velbeto.dongbaohui.mylibrary.common.vh.ViewDataPager
import com.velbeto.dongbaohui.mylibrary.databinding.BaseFTabPagerBinding
import github.xuqk.kdtablayout.KDTabLayout

/**
 * describe：标签分页页面
 */
class TabPageFragment(
    val listener: OnTabPagerListener?
) : BaseFragment(R.layout.base_f_tab_pager) {

    private val dataBinding: BaseFTabPagerBinding by binding()

    /**
     * Set in initData. initListener and changePage throw an uninitialized-property error if they
     * run before it.
     */
    private lateinit var holder: ViewDataPager

    /**
     * No-arg constructor for framework recreation, where the listener becomes AppExt.NULL().
     */
    constructor() : this(AppExt.NULL())

    override fun initData() {
        dataBinding.run {
            holder = ViewDataPager(pagerLayout)
        }
    }

    override fun initListener() {
        holder.init(object : OnViewDataPagerListener {
            override fun fragmentManager(): FragmentManager = childFragmentManager

            override fun lifecycle(): Lifecycle = lifecycle

            override fun tabLayout(): KDTabLayout = dataBinding.tabLayout

            // Without a listener the adapter uses a default TextConfig, page 0, an empty list,
            // limit-only true and a transparent tab colour.
            override fun textConfig(): TextConfig = listener?.textConfig() ?: TextConfig()

            override fun currPage(): Int = listener?.currPage() ?: 0

            override fun pageList(): MutableList<PageData> = listener?.pageList() ?: mutableListOf()

            override fun isLimitOnly(): Boolean = listener?.isLimitOnly() ?: true

            override fun tabLayoutColor(): Int =
                listener?.tabLayoutColor() ?: R.color.base_transparent

            override fun changePage(position: Int) {
                listener?.changePage(position)
            }
        })
    }

    override fun initBindObserver() {}

    override fun initNetWorkRequest() = Unit

    fun changePage(page: Int) {
        holder.setCurrentItem(page)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}
}
