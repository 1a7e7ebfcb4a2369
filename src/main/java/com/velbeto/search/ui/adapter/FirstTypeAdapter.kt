/*
 * Shows a single-selection column of first-level types, with one row per ParamFlag plus one extra
 * trailing row past the end of the list. The selected index is held in select. A click stores the
 * index, redraws every row and reports the index to listener. The rows just below and just above
 * the selected one get a radius of 20 on the corner that faces it.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.search.R

class FirstTypeAdapter(
    val list: MutableList<ParamFlag>,
    val listener:(Int)->Unit,
) : BaseNewRecyclerAdapter() {
    /**
     * Starts at 0, so the first row is selected at first; a value of -1 turns off all corner
     * rounding.
     */
    private var select = 0

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean = list.getBean(position)
        vh.itemView.run {
            ItemFirstTypeHolder(this).init(object :OnItemFirstTypeListener{
                override fun typeText(): String ?{
                    return bean?.itemName
                }

                override fun rightTopR(): Int {
                    // With select = 2, row 3 gets a right-top radius of 20 and row 1 gets a
                    // right-bottom radius of 20; every other row gets 0.
                    return if (select==-1)0 else cornerRadius(position == select+1)
                }

                override fun rightBottomR(): Int {
                    return if (select==-1)0 else cornerRadius(position == select-1)
                }

                override fun isSelected(): Boolean {
                    return select==position
                }

                override fun clickItem(view: View) {
                    // The extra trailing row from getDataCount ignores clicks, so it can never
                    // become the selection.
                    if (position == list.getSize())return
                    select = position
                    // Every row is redrawn because the old selection's neighbours lose their
                    // rounded corners and the new selection's neighbours gain them.
                    notifyDataSetChanged()
                    listener.invoke(position)
                }

                override fun leftBottomR(): Int {
                    return 0
                }

                override fun leftTopR(): Int {
                    return 0
                }
            })
        }
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.item_first_type)
    }

    override fun getDataCount(): Int {
        // The +1 adds the trailing row that sits beyond the list.
        return list.getSize()+1
    }

    private fun cornerRadius(nextToSelected: Boolean):Int{
        return if (nextToSelected)20 else 0
    }

}
