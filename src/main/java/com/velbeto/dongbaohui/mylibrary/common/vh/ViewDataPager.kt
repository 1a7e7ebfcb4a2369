/*
 * Binds the binding's ViewPager2 to a KDTabLayout that an OnViewDataPagerListener supplies, and
 * puts count badges on its tabs. init pulls the tab layout, page list, text sizes and flags from
 * the listener and builds one tab per page. It also attaches the fragment adapter, reports page
 * changes to listener.changePage and selects listener.currPage(). The tab layout is kept in a
 * field, so setNoticeNum only works after init has run.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import androidx.viewpager2.widget.ViewPager2

import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.adapter.OnViewDataPagerListener
import com.velbeto.dongbaohui.mylibrary.common.adapter.PagerTabAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataPagerBinding
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomTabEndRelativeBadge

import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.KDTab

class ViewDataPager(val dataBinding: ViewDataPagerBinding) {
    /**
     * Null before init, or when listener.tabLayout() returns null.
     */
    private var tabLayout: KDTabLayout? = null

    fun init(listener: OnViewDataPagerListener) {
        val viewPager = dataBinding.viewPager
        tabLayout = listener.tabLayout()
        val config = listener.textConfig()
        val list = listener.pageList()
        tabLayout?.let {
            it.setBackgroundColor(listener.tabLayoutColor().getColor())
            it.tabMode = 0
            it.contentAdapter = object : KDTabAdapter() {
                override fun createIndicator(): CustomKDRecIndicator {
                    return CustomKDRecIndicator(it)
                }

                override fun getTabCount(): Int {
                    return list.getSize()
                }

                // A missing item at position gives the tab an empty title, and clicking the tab
                // moves the pager to the same index.
                override fun createTab(position: Int): KDTab {
                    val tab = CustomKDColorMorphingTextTab(
                        viewPager.context,
                        list.getBean(position)?.title.orEmpty()
                    )
                    tab.setOnClickListener {
                        viewPager.currentItem = position
                    }
                    return tab.setZoomTabText(config.selectSize, config.unSelectSize)
                }
            }
        }

        // pageList() is fetched again here and for the limit below, so tabs and pages line up only
        // if it returns the same contents each time.
        viewPager.adapter = PagerTabAdapter(
            listener.fragmentManager(),
            listener.pageList(),
            listener.lifecycle()
        )

        // 是否只加载当前页
        val pageNum = if (listener.isLimitOnly()) 1 else listener.pageList().getSize()
        // For example, 4 pages with isLimitOnly() false gives a limit of 4, which keeps every page
        // alive; ViewPager2 rejects a limit of 0, which an empty list would give.
        viewPager.offscreenPageLimit = pageNum

        // 注册页面改变监听器
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The callback is registered before the initial selection at the end of init, so that
            // selection can reach changePage too.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                listener.changePage(position)
            }
        })

        // 将ViewPager2绑定到TabLayout
        tabLayout?.setViewPager2(viewPager)

        // 设置当前选中的Tab
        viewPager.setCurrentItem(listener.currPage(), false)
        tabLayout?.setCurrentItem(listener.currPage(), false)
    }

    fun setCurrentItem(page: Int) {
        dataBinding.viewPager.setCurrentItem(page, true)
    }

    /**
     * 设置通知数量
     *  - 参数 position 指定要在哪个Tab上显示通知数量。
     *  - 参数 num 表示要显示的通知数量。
     */
    fun setNoticeNum(position: Int, num: Int) {
        // An existing badge is never updated in place: it is dismissed and cleared, then the
        // recursive call takes the null branch and adds a fresh badge only if num > 0. For
        // example, a badge showing 3 with num 0 leaves no badge, while num 5 shows a new badge
        // with 5.
        val badge = tabLayout?.getTab(position)?.badge
        if (badge == null) {
            if (num > 0) {
                // Throws NullPointerException if there is no tab layout or no tab at position.
                val badge = CustomTabEndRelativeBadge(tabLayout?.getTab(position)!!)
                badge.setCount(num)
                badge.setShowCount(true)
                badge.setSize(16f)
                badge.setMarginEnd(1f)
                badge.setMarginTop(2f)
                badge.setBgColor(R.color.base_ff514a.getColor())
                badge.setCountTextColor(R.color.base_white.getColor())
                badge.setCountTextSize(10f)
                badge.setPaddingHorizontal(5f)
                tabLayout?.getTab(position)?.badge = badge
                tabLayout?.getTab(position)?.invalidate()
            }
        } else {
            badge.dismiss()
            // 移除旧的badge后重新设置
            tabLayout?.getTab(position)?.badge = null
            setNoticeNum(position, num)
        }
    }
}
