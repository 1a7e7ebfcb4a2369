/*
 * Lists ParamFlag options as multi-select rows, each showing the item name and its isSelected
 * state, with a divider on every row except the last. A tap only reports the position to the
 * callback. It changes no bean and refreshes nothing, so a row's checked look changes only after
 * isSelected is updated and the adapter is notified from outside.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

/**
 * 多选
 */
class MultipleInsureAdapter(val list: List<ParamFlag>, val listener: ((Int) -> Unit)) : BaseNewRecyclerAdapter() {
    override fun getDataCount(): Int {
        return list.getSize()
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.base_i_multiple)
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean = list.getBean(position)
        vh.apply {
            BaseIMultipleHolder(itemView).init(object : OnBaseIMultipleListener {
                override fun text(): String? {
                    return bean?.itemName
                }

                override fun isSelected(): Boolean {
                    // A null bean counts as unselected.
                    return bean?.isSelected ?: false
                }

                override fun showLine(): Boolean {
                    // For example, with 4 items, rows 0 to 2 show the line and row 3 does not.
                    return position != getDataCount() - 1
                }

                override fun clickItem(v: View) {
                    listener(position)
                }

            })
        }
    }
}
