/*
 * Lists ParamFlag options in one of two modes chosen by showDelete. In toggle mode the list is
 * capped at nine items. In delete mode the full list is shown, every item appears selected and a
 * tap deletes it. Each tap flips the bean's flag, updates the view, then reports the new state and
 * the bean to listener.
 */
package com.velbeto.search.ui.adapter

import android.content.Context
import android.view.View

import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.search.R

class SelectTextAdapter(
    val showDelete: Boolean,
    val list: MutableList<ParamFlag>?,
    val listener: (Boolean, ParamFlag) -> Unit
): BaseLinearAdapter() {

    override fun getItemCount(): Int {
        val size = list.getSize()
        // Only toggle mode is capped: 12 options give 9 items and 5 give 5. Delete mode returns
        // the full size.
        return if (!showDelete && size >= 9) {
            9
        } else {
            size
        }
    }

    override fun getItemView(context: Context): View {
        return createView(context, R.layout.base_i_select_text)
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        val bean = list.getBean(position)
        BaseISelectTextHolder(vh.itemView).init(object : OnBaseISelectTextListener {
            override fun text(): String? {
                return bean?.itemName
            }

            override fun showDelete(): Boolean {
                return showDelete
            }

            override fun isSelected(): Boolean {
                // Delete mode forces selected, so clickItem computes select as false and reports a
                // removal.
                if (showDelete) {
                    return true
                }
                return bean?.isSelected ?: false
            }

            override fun clickItem(v: View?) {
                val select = !isSelected()
                bean?.isSelected = select
                if (showDelete) {
                    // Removing an item shifts every later index, so the whole list is refreshed
                    // rather than one item.
                    list?.removeAt(position)
                    notifyDataSetChanged()
                } else {
                    notifyItemChanged(position)
                }
                // Runs after the removal, passing the removed bean with select false in delete
                // mode. SearchTermAdapter then drops that bean from its ParamCache set.
                if (bean != null) {
                    listener.invoke(select, bean)
                }
            }
        })
    }

}
