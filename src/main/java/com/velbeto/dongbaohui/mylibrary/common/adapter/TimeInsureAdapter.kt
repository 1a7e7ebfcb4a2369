/*
 * Shows duration rows backed by ParamFlag beans, and each row toggles its own isSelected flag
 * independently. The flag is stored on the beans themselves, so the caller's objects change.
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
 * 时长
 */
class TimeInsureAdapter(val list: List<ParamFlag>, val listener: ((Boolean, Int) -> Unit)) : BaseNewRecyclerAdapter() {
    /**
     * Clears every bean's flag and rebinds all rows, since any of them may have been selected.
     */
    fun reset() {
        list.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.base_i_duration)
    }

    override fun getDataCount(): Int {
        return list.getSize()
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean = list.getBean(position)
        vh.apply {
            BaseIDurationHolder(itemView).init(object : OnBaseIDurationListener {
                override fun text(): String? {
                    return bean?.itemName
                }

                override fun isSelected(): Boolean {
                    // A null bean shows as unselected.
                    return bean?.isSelected ?: false
                }

                override fun clickItem(v: View) {
                    // Flips the stored flag, so false becomes true, refreshes only this row, and
                    // then passes the new state and the position to the callback.
                    val select = !(bean?.isSelected ?: false)
                    bean?.isSelected = select
                    notifyItemChanged(position)
                    listener(select, position)
                }
            })

        }
    }
}
