/*
 * Shows a single-choice list of type tags, with mSelect holding the highlighted index. A click
 * moves the index, redraws the new and old rows, then reports the position to the
 * OnBindChangeListener.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import android.view.ViewGroup

import com.velbeto.common.card.OnBindChangeListener
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxTypeProductListData
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseITextTypeHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseITextTypeListener
import com.velbeto.search.R

class CompanyTypeAdapter(val list: List<BoxTypeProductListData>?, val listener: OnBindChangeListener): BaseNewRecyclerAdapter() {
    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private var mSelect = 0
    override fun getDataCount(): Int {
        return list.getSize()
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.base_i_text_type)
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean = list.getBean(position)
        BaseITextTypeHolder(vh.itemView).init(object : OnBaseITextTypeListener {
            override val isSelected: Boolean get() {
                return mSelect == position
            }

            override val text: String? get() {
                return bean?.tag
            }

            override fun clickItem(v: View) {
                val oldIndex = mSelect
                mSelect = position
                notifyItemChanged(mSelect)
                // The old row is redrawn too so its highlight clears; tapping the row that is
                // already selected notifies that position twice and still reports the click.
                notifyItemChanged(oldIndex)
                listener.clickChange(v, position)
            }

        })
    }
}
