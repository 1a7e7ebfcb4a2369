/*
 * Shows a fixed strip of three date options (today, week, total) with at most one selected. select
 * holds the chosen position and starts from the constructor's index. A tap moves the selection,
 * redraws the old and new rows, and then reports the new position to listener.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.getString

class DateSelectAdapter(index: Int, val listener: ((position: Int) -> Unit)? = null) :
    BaseNewRecyclerAdapter() {

    /**
     * The three labels are resolved when the adapter is built, and their order sets the positions
     * 0, 1 and 2.
     */
    private val dateArray = arrayListOf(
        getString(R.string.home_analysis_today),
        getString(R.string.home_analysis_week),
        getString(R.string.home_analysis_total)
    )

    /**
     * A value outside 0..2, such as -1, leaves every option unselected.
     */
    var select = index
    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        HomeIDateHolder(vh.itemView).init(object : OnHomeIDateListener {
            override fun dateTxt(): String? {
                return dateArray.getBean(position)
            }

            override fun isSelected(): Boolean {
                return select == position
            }

            // For example, with select at 0, tapping position 2 rebinds rows 0 and 2 and then
            // calls listener(2). The old index is saved first so both rows get redrawn.
            override fun clickItem(v: View) {
                val oldSelect = select
                select = position
                notifyItemChanged(oldSelect)
                notifyItemChanged(select)
                listener?.invoke(position)
            }

        })
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.home_i_date)
    }

    override fun getDataCount(): Int {
        // Always three items, one for each label in dateArray.
        return dateArray.getSize()
    }

}
