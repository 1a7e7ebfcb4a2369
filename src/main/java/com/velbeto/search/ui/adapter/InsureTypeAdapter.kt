/*
 * Shows a row of TypeProduct tags with exactly one marked as selected. mSelect holds the selected
 * position, and each bind marks a tag when its position equals mSelect. A click moves mSelect,
 * redraws both rows and reports the position to the OnBindChangeListener.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.common.card.OnBindChangeListener
import com.velbeto.dongbaohui.mylibrary.api.bean.TypeProduct
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.search.R

class InsureTypeAdapter(val list: List<TypeProduct>?, val listener: OnBindChangeListener) :
    BaseNewRecyclerAdapter() {
    /**
     * Starts at 0, so the first tag shows as selected before any click.
     */
    private var mSelect = 0
    override fun getDataCount(): Int = list.getSize()

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.item_insure_type)
    }

    override fun bindingViewHolder(vh: VH, itemViewType: Int, position: Int) {
        val bean = list.getBean(position)
        ItemInsureTypeHolder(vh.itemView).init(object : OnItemInsureTypeListener {
            override fun getText(): String? = bean?.tag

            override fun isSelected(): Boolean = mSelect == position

            override fun clickItem(v: View) {
                // The old position is saved before mSelect moves so both rows rebind; going from 2
                // to 5 redraws rows 5 and 2.
                val i = mSelect
                mSelect = position
                notifyItemChanged(mSelect)
                notifyItemChanged(i)
                listener.clickChange(v, position)
            }
        })
    }

}
