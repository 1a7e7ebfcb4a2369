/*
 * Sets up one expandable row. A header sits in the expand layout's parent part, and a two-column
 * grid holding a SelectTextAdapter sits in its second part. Tapping the header expands the row if
 * it is collapsed and collapses it if it is expanded.
 */
package com.velbeto.insure.ui.dialog

import android.view.View
import android.widget.TextView

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.view.GridListView
import com.velbeto.insure.R
import com.velbeto.insure.databinding.ItemSelectTypeMoreBinding
import com.velbeto.insure.ui.adapter.SelectTextAdapter

class TypeMoreSelectHolder(v: View) : BaseHolder<ItemSelectTypeMoreBinding>(v) {
    override fun createBind(v: View): ItemSelectTypeMoreBinding {
        return ItemSelectTypeMoreBinding.bind(v)
    }

    fun init() {
        val bind = bind
        val tvType: TextView = bind.expandLayout.getParentLayout().findViewById(R.id.tvType)

        val gridList: GridListView = bind.expandLayout.getSecondLayout().findViewById(R.id.gridList)
        gridList.setCount(2)

        val adapter = SelectTextAdapter(null)
        // The height comes from the adapter's item count and the 48 passed here. It is set on both
        // the expandable part and the grid so the two agree, and it is set before the adapter is
        // attached.
        val layoutHeight = gridList.getLayoutHeight(adapter.getItemCount(), 48)
        bind.expandLayout.setSecondLayoutHeight(layoutHeight)
        gridList.setLayoutHeight(layoutHeight)
        gridList.setAdapter(adapter)
        bind.expandLayout.getParentLayout().setOnClickListener {
            if (bind.expandLayout.isExpanded()) {
                bind.expandLayout.collapse()
            } else {
                bind.expandLayout.expand()
            }
        }
    }


}
