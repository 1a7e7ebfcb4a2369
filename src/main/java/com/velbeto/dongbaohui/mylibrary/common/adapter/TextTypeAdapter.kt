/*
 * Shows text items with a single selection. mSelect holds the chosen index, each bound row reads
 * it to decide its selected look, and a tap moves the selection and then reports the position to
 * the callback.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseITextTypeHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseITextTypeListener

/**
 * tablayout adapter
 */
class TextTypeAdapter(val list: List<String>, val listener: ((Int) -> Unit)) : BaseNewRecyclerAdapter() {

    /**
     * Starts at 0, so the first item shows as selected before any tap.
     */
    private var mSelect = 0

    fun notifySelect(position: Int) {
        val old = mSelect
        mSelect = position
        // Only the new and old rows are rebound; for example, moving from 2 to 5 refreshes rows 5
        // and 2. Tapping the current row refreshes it twice with no change.
        notifyItemChanged(position)
        notifyItemChanged(old)
    }

    override fun getDataCount(): Int {
        return list.getSize()
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.base_i_text_type)
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        vh.apply {
            BaseITextTypeHolder(itemView).init(object : OnBaseITextTypeListener {
                // This getter is evaluated when it is read, so it reflects mSelect at that moment
                // rather than at bind time.
                override val isSelected: Boolean get() {
                    return mSelect == position
                }

                override val text: String? get() {
                    return list.getBean(position)
                }

                override fun clickItem(v: View) {
                    // The selection is updated before the callback runs, so the callback sees the
                    // new state.
                    notifySelect(position)
                    listener(position)
                }

            })
        }
    }
}
