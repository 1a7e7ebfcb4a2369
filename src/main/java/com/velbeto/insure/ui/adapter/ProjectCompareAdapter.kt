/*
 * Lays out exactly three fixed-size compare slots across the screen and binds each one through
 * ProjectCompare, whatever the selection state.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import android.view.ViewGroup

import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.insure.R

class ProjectCompareAdapter(val listener: OnCompareClickItemListener) : BaseNewRecyclerAdapter() {

    override fun getDataCount(): Int = 3

    override fun getChildView(itemGroup: ViewGroup, itemType: Int): View {
        val dp10 = getDimen(R.dimen.dp_10)
        val cardInside = getDimen(R.dimen.dp_16)
        // Width is the screen minus three dp_16 gaps, split into thirds. For example, with a
        // 1080px screen and dp_16 at 48px, (1080 - 144) / 3 = 312.
        val width = (ConstantCache.screenWidth() - cardInside * 3) / 3
        // Height keeps a 98:104 ratio and adds dp_10, so a width of 312 gives 294 plus dp_10,
        // using integer division.
        val height = width * 98 / 104 + dp10
        return createView(itemGroup, R.layout.item_product_compare).apply {
            layoutParams = ViewGroup.LayoutParams(width, height)
        }
    }

    override fun bindingViewHolder(vh: VH, itemViewType: Int, position: Int) {
        ProjectCompare(vh.itemView, position).init(listener)
    }
}
