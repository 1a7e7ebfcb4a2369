/*
 * Wraps pagerLayout in a ViewDataPager that builds the tabs and pages. initData creates the
 * holder, and initListener hands it an adapter that answers with childFragmentManager, this
 * lifecycle and the listener's values. When listener is null the adapter falls back to page 0, an
 * empty list, a default TextConfig, true for isLimitOnly and a transparent tab color. holder is
 * lateinit, so initListener, changePage and setNoticeNum throw if called before initData.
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
import com.velbeto.dongbaohui.mylibrary.databinding.BaseFPagerBinding
import github.xuqk.kdtablayout.KDTabLayout

class PagerFragment(val listener: OnTabPagerListener?) :
    BaseFragment(R.layout.base_f_pager) {
    /**
     * The no-argument constructor delegates with AppExt.NULL() as the listener.
     */
    constructor() : this(AppExt.NULL())

    private val dataBinding: BaseFPagerBinding by binding()

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }

    private lateinit var holder: ViewDataPager
    override fun initData() {
        holder = ViewDataPager(dataBinding.pagerLayout)
    }

    override fun initListener() {
        holder.init(object : OnViewDataPagerListener {
            override fun fragmentManager(): FragmentManager {
                return childFragmentManager
            }

            override fun lifecycle(): Lifecycle {
                return lifecycle
            }

            override fun tabLayout(): KDTabLayout? {
                return listener?.tabLayout()
            }

            override fun currPage(): Int {
                return listener?.currPage() ?: 0
            }

            override fun pageList(): MutableList<PageData> {
                return listener?.pageList() ?: mutableListOf()
            }

            override fun textConfig(): TextConfig {
                return listener?.textConfig() ?: TextConfig()
            }

            override fun isLimitOnly(): Boolean {
                return listener?.isLimitOnly() ?: true
            }

            override fun tabLayoutColor(): Int {
                // The default is a color resource id, not a resolved color value.
                return listener?.tabLayoutColor() ?: R.color.base_transparent
            }

            override fun changePage(position: Int) {
                listener?.changePage(position)
            }
        })

    }
    fun changePage(page: Int){
        // Goes through the holder rather than a view, so it relies on initData having created the
        // holder.
        holder.setCurrentItem(page)
    }

    fun setNoticeNum(position: Int, num: Int) {
        // Passes the position and count to the holder, which owns the tab views the number belongs
        // to.
        holder.setNoticeNum(position, num)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
