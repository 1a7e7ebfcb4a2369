/*
 * Shows a fixed number of rows from item_test: 3 while collapsed and 100 once seekAll toggles it.
 * bindingViewHolder leaves each row as inflated, and every toggle refreshes the whole list.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.insure.R

class TestAdapter : BaseNewRecyclerAdapter(){

    private var isAll: Boolean = false

    fun seekAll() {
        isAll = !isAll
        notifyDataSetChanged()
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.item_test)
    }

    override fun getDataCount(): Int {
        return if (isAll) 100 else 3
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {

    }
}
