/*
 * Binds a list of SelectData as selectable text rows and records each toggle in
 * InsureSearchManager under the "SECOND_ID" type. Every row takes its initial state from the one
 * adapter-wide tag, and reset() sets that tag false and rebinds all rows. The list is held by
 * reference, so whoever owns it fills it and then calls notifyDataSetChanged.
 */
package com.velbeto.insure.ui.dialog

import android.view.View
import android.view.ViewGroup

import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.SelectData
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.insure.R
import com.velbeto.insure.vh.OnSelectTextItemListener
import com.velbeto.insure.vh.TextSelectItemHolder

class SecondTypeAdapter(var tag: Boolean, val dataList: List<SelectData>) :
    BaseNewRecyclerAdapter() {

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return createView(parent, R.layout.item_text_select)
    }

    override fun bindingViewHolder(holder: VH, itemViewType: Int, position: Int) {
        TextSelectItemHolder(holder.itemView).init(object : OnSelectTextItemListener {
            override val data: SelectData? get() {
                return dataList.getBean(position)
            }

            // A true tag adds the item with putSecond, and a false one removes it by id; if
            // getData returns null nothing changes.
            override fun clickItem(v: View, tag: Boolean) {
                data?.let {
                    if (tag) {
                        InsureSearchManager.build().putSecond(type, it)
                    } else {
                        InsureSearchManager.build().removeSecond(type, it.id)
                    }
                }
            }

            override fun hasTag(): Boolean {
                // This is the adapter's field, not state for each item, so every row starts with
                // the same value.
                return tag
            }

            override val type: String get() = "SECOND_ID"

        })
    }

    fun reset() {
        this.tag = false
        notifyDataSetChanged()
    }

    override fun getDataCount(): Int {
        return dataList.getSize()
    }
}
