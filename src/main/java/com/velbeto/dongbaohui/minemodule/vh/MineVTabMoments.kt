/*
 * Wraps a data-bound tab bar for the moments list: two order tabs above a horizontal row of
 * material types. init adds the tabs, wires the tab listener and builds the type adapter from the
 * listener's list. notifyDataChange and select use the lateinit adapter, so init must run before
 * either. select raises the selecting flag around its own selection, so only user taps reach
 * listener.clickOrder. translationY and colorBackground let the host move and tint the bar as it
 * pins to the top.
 */
package com.velbeto.dongbaohui.minemodule.vh

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineVTabMomentsBinding
import com.velbeto.dongbaohui.mylibrary.common.adapter.TextTypeAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration

/**
 * The moments tab bar: the order tabs (最新, 最热) over a row of material types. Taps go to the
 * listener; select only moves the highlight.
 */
class MineVTabMoments(private val dataBinding: MineVTabMomentsBinding) {

    val root: View get() = dataBinding.root

    /**
     * An Int view of the root's float translation; reading it truncates toward zero, so 12.7f
     * reads as 12.
     */
    var translationY: Int
        get() = dataBinding.root.translationY.toInt()
        set(value) {
            dataBinding.root.translationY = value.toFloat()
        }

    private lateinit var listener: OnMineVTabMomentsListener
    private lateinit var adapter: TextTypeAdapter

    /** 为true时是代码选中，不回调 */
    private var selecting = false

    /**
     * The tabs are added before the listener is attached, so TabLayout's automatic selection of
     * the first added tab is not reported to clickOrder. apply returns this for chaining.
     */
    fun init(listener: OnMineVTabMomentsListener) = apply {
        this.listener = listener
        for (title in arrayListOf("最新", "最热")) {
            dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab().setText(title))
        }
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab counts as position 0, the first order tab.
                if (!selecting) listener.clickOrder(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        dataBinding.typeList.addItemDecoration(SpacesItemDecoration(12, true, false))
        dataBinding.typeList.removeAnim()
        // The adapter reads the listener's list itself, so notifyDataChange shows its new items.
        adapter = TextTypeAdapter(listener.typeList()) { listener.clickType(it) }
        dataBinding.typeList.adapter = adapter
    }

    fun notifyDataChange() {
        adapter.notifyDataSetChanged()
    }

    fun hide(isHidden: Boolean) {
        // INVISIBLE keeps the bar's space in the layout, unlike GONE, so the content below does
        // not shift.
        dataBinding.root.visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
    }

    fun select(type: Int, order: Int) {
        selecting = true
        adapter.notifySelect(type)
        // getTabAt returns null for an out-of-range order, for example 2, and then no tab changes.
        // Selecting the tab that is already selected goes to onTabReselected, which does nothing.
        dataBinding.tabLayout.getTabAt(order)?.select()
        // TabLayout notifies its listeners synchronously inside select(), so clearing the flag
        // right after still covers the callback.
        selecting = false
    }

    /** 吸顶时显示白色背景 */
    fun colorBackground(isColor: Boolean) {
        dataBinding.root.setBackgroundColor(getColor(if (isColor) R.color.base_white else R.color.base_transparent))
    }
}
