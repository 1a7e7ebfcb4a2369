/*
 * Builds a fixed three-row filter panel. Row 0 lists the category types passed in, row 1 a
 * built-in set of three crowd options and row 2 a built-in set of four period options. Each row
 * gets an OnItemInsureSelectListener whose getters work out the title, grid column count, option
 * list and type key from the position. ItemInsureSelectHolder turns those into a grid backed by
 * InsureSelectTextAdapter, and the type key is what the selection bookkeeping in
 * InsureSearchManager is keyed on.
 */
package com.velbeto.insure.ui.adapter

import android.content.Context
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.insure.R

class InsureSelectAdapter(val list: List<InsureFirstType>?) :
    BaseLinearAdapter() {
    override fun getItemView(context: Context) = context.createView(R.layout.item_insure_select)

    override fun onBindViewHolder(vh: VH, position: Int) {
        ItemInsureSelectHolder(vh.itemView).init(object : OnItemInsureSelectListener {
            override val text: String
                get() = getText(position)
            override val spaceCount: Int
                get() = getCount(position)
            // Row 0 takes the constructor list as is, which may be null; rows 1 and 2 get a
            // freshly built list on every read.
            override val dataList: List<InsureFirstType>?
                get() = if (position == 0) list else getTypeList(position)
            override val type: String
                get() = getType(position)
        })
    }

    /**
     * The row count is fixed at 3, matching the three cases handled by getText, getTypeList and
     * getType.
     */
    override fun getItemCount() = 3

    /**
     * Any position other than 1 or 2, including 0, falls through to the type title.
     */
    private fun getText(position: Int): String {
        return if (position == 1)
            getString(R.string.string_insure_object)
        else if (position == 2)
            getString(R.string.string_insure_time)
        else
            getString(R.string.string_insure_type)
    }

    /**
     * Ids start at 1 in both groups. Any other position returns an empty list, and row 0 never
     * reaches this method because of the dataList getter.
     */
    fun getTypeList(position: Int): List<InsureFirstType> {
        val list = mutableListOf<InsureFirstType>()
        when (position) {
            1 -> {
                list.add(
                    InsureFirstType(
                        1,
                        getString(R.string.string_insure_crowd1)
                    )
                )
                list.add(
                    InsureFirstType(
                        2,
                        getString(R.string.string_insure_crowd2)
                    )
                )
                list.add(
                    InsureFirstType(
                        3,
                        getString(R.string.string_insure_crowd3)
                    )
                )
            }
            2 -> {
                list.add(
                    InsureFirstType(
                        1,
                        getString(R.string.string_insure_period1)
                    )
                )
                list.add(
                    InsureFirstType(
                        2,
                        getString(R.string.string_insure_period2)
                    )
                )
                list.add(
                    InsureFirstType(
                        3,
                        getString(R.string.string_insure_period3)
                    )
                )
                list.add(
                    InsureFirstType(
                        4,
                        getString(R.string.string_insure_period4)
                    )
                )
            }
        }
        return list
    }

    /**
     * Column count for the row's grid: 3 for the crowd row, which has three options, and 4
     * otherwise, so both row 0 and the four-option period row use four columns.
     */
    private fun getCount(position: Int): Int {
        return if (position == 1)
            3
        else
            4
    }

    /**
     * This key is passed into InsureSelectTextAdapter and on to InsureSearchManager. PERIOD_ID is
     * the one key that adapter lets hold several selections.
     */
    private fun getType(position: Int): String {
        return if (position == 1)
            "CROWD_ID"
        else if (position == 2)
            "PERIOD_ID"
        else
            "FIRST_ID"
    }

}
