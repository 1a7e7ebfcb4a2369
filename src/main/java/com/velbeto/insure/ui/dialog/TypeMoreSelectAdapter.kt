/*
 * Shows exactly four rows of item_select_type_more. TypeMoreSelectHolder.init takes no position or
 * data, so every row is bound the same way.
 */
package com.velbeto.insure.ui.dialog

import android.view.View
import android.view.ViewGroup

import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.insure.R

class TypeMoreSelectAdapter : BaseNewRecyclerAdapter() {
    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return createView(parent, R.layout.item_select_type_more)
    }

    override fun bindingViewHolder(holder: VH, itemViewType: Int, position: Int) {
        TypeMoreSelectHolder(holder.itemView).init()
    }

    override fun getDataCount(): Int {
        return 4
    }
}
