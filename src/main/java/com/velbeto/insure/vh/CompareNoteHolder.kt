/*
 * Drives the comparison page's three stacked sections, each a title plus list, inside a
 * sticky-header scroll view wrapped by a refresh layout. init must run first: it takes the three
 * adapters and callbacks from OnFragmentProductNewCompareListener. dataChange then decides which
 * sections and dividers show and resizes the bottom placeholder view from a measurement of the
 * last visible list. Tab selection and sticky-header changes share the indices 0, 1 and 2, through
 * scrollToTab and selectFold.
 */
package com.velbeto.insure.vh

import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.finishLoading
import com.velbeto.dongbaohui.mylibrary.common.ext.measureView
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentProductNewCompareBinding

class CompareNoteHolder(val dataBinding: FragmentProductNewCompareBinding) {
    fun init(listener: OnFragmentProductNewCompareListener) {
        // Pull-to-refresh is never enabled here, and load-more stays off until enableLoad(true) is
        // called.
        dataBinding.refreshLayout.setEnableRefresh(false)
        dataBinding.refreshLayout.setEnableLoadMore(false)
        dataBinding.recyclerList1.removeAnim()
        dataBinding.recyclerList2.removeAnim()
        dataBinding.recyclerList3.removeAnim()
        dataBinding.recyclerList1.adapter = listener.pkAdapter()
        dataBinding.recyclerList2.adapter = listener.browserAdapter()
        dataBinding.recyclerList3.adapter = listener.collectAdapter()

        // Each scroll reports which header is stuck: viewTitle1, viewTitle2 and viewTitle3 map to
        // 0, 1 and 2, the same indices scrollToTab accepts. Any other sticky view leaves the
        // selection unchanged.
        dataBinding.viewScroll.setOnVerticalScrollChangeListener { _, _, _, _ ->
            when {
                dataBinding.viewScroll.currentStickyView.id == R.id.viewTitle3 -> {
                    listener.selectFold(2)
                }
                dataBinding.viewScroll.currentStickyView.id == R.id.viewTitle2 -> {
                    listener.selectFold(1)
                }
                dataBinding.viewScroll.currentStickyView.id == R.id.viewTitle1 -> {
                    listener.selectFold(0)
                }
            }
        }

        dataBinding.refreshLayout.setOnLoadMoreListener { listener.loadMore() }
    }


    /**
     * Positions outside 0..2 are ignored.
     */
    fun scrollToTab(position: Int) {
        when (position) {
            0 -> dataBinding.viewScroll.scrollToChild(dataBinding.viewTitle1)
            1 -> dataBinding.viewScroll.scrollToChild(dataBinding.viewTitle2)
            2 -> dataBinding.viewScroll.scrollToChild(dataBinding.viewTitle3)
        }
    }

    fun enableLoad(enable: Boolean) {
        dataBinding.refreshLayout.setEnableLoadMore(enable)
    }

    /**
     * When logged in, each section follows its own count. When logged out, the first and third
     * sections always show and count1 and count3 are ignored, so only the second depends on
     * count2.
     */
    fun dataChange(isLogin: Boolean, count1: Int, count2: Int, count3: Int) {
        if (isLogin) {
            showContent(count1.hasData(), count2.hasData(), count3.hasData())
        } else {
            showContent(true, count2.hasData(), true)
        }
    }

    private fun showContent(showPk: Boolean, showBrowser: Boolean, showCollect: Boolean) {
        dataBinding.tvTitle1.show(showPk)
        dataBinding.recyclerList1.show(showPk)

        dataBinding.tvTitle2.show(showBrowser)
        dataBinding.recyclerList2.show(showBrowser)

        dataBinding.tvTitle3.show(showCollect)
        dataBinding.recyclerList3.show(showCollect)

        // A divider above a section shows only when that section and some earlier section are both
        // visible: viewLine2 is pk and browser, and viewLine3 is collect and (pk or browser). For
        // example, (false, true, true) hides viewLine2 and shows viewLine3.
        if (showPk) {
            dataBinding.viewLine2.show(showBrowser)
            dataBinding.viewLine3.show(showCollect)
        } else {
            //第一个不显示
            if (showBrowser) {
                dataBinding.viewLine2.show(false)
                dataBinding.viewLine3.show(showCollect)
            } else {
                //前两个不显示
                dataBinding.viewLine2.show(showBrowser)
                if (showCollect) {
                    dataBinding.viewLine3.show(false)
                } else {
                    dataBinding.viewLine3.show(showCollect)
                }
            }
        }

        when {
            // The third section takes precedence over the second for sizing the placeholder. If
            // only the first section shows, no sizing runs and the placeholder keeps its previous
            // height.
            showCollect -> {
                initScrollHeight(2)
            }
            showBrowser -> {
                initScrollHeight(1)
            }
        }
    }

    /**
     * Sizing waits for the measureView callback on the chosen list, whose second value is used as
     * its bottom. Types other than 1 and 2 do nothing.
     */
    fun initScrollHeight(type: Int) {
        val screenHeight = ConstantCache.screenHeight()
        val fitType = getDimen(R.dimen.dp_36)
        val footHeight = getDimen(R.dimen.dp_20)
        val itemHeight = getDimen(R.dimen.dp_148)
        val tabHeight = getDimen(R.dimen.dp_40)
        when (type) {
            1 -> {
                // The placeholder gets the space left below the list after removing the tab,
                // footer and one item height. For example, screen 2000, bottom 1500, tab 120, foot
                // 60 and item 444 give -124, which setViewHeight raises to the dp_36 floor.
                dataBinding.recyclerList2.measureView { _, bottomHeight ->
                    val height = screenHeight - bottomHeight - tabHeight - footHeight - itemHeight
                    setViewHeight(height, fitType)
                }
            }
            2 -> {
                dataBinding.recyclerList3.measureView { _, bottomHeight ->
                    val height = screenHeight - bottomHeight - tabHeight - footHeight - itemHeight
                    setViewHeight(height, fitType)
                }
            }
        }
    }

    /**
     * 底部占位高度取两者中较大的一个
     */
    private fun setViewHeight(height1: Int, height2: Int) {
        val layoutParams = dataBinding.viewBottom.layoutParams
        layoutParams.height = if (height1 > height2) height1 else height2
        // The layoutParams are assigned back, not only mutated, so the view requests a new layout.
        dataBinding.viewBottom.layoutParams = layoutParams
    }

    fun finishLoading(hasNoMore: Boolean) {
        // Pair this with each listener.loadMore() result so the refresh layout leaves its loading
        // state.
        dataBinding.refreshLayout.finishLoading(false, hasNoMore)
    }
}
