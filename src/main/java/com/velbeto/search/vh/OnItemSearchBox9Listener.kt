/*
 * Hands out two prebuilt adapters of different base types and one RecyclerView.ItemDecoration,
 * leaving their creation to the implementer.
 */
package com.velbeto.search.vh

import androidx.recyclerview.widget.RecyclerView

import com.velbeto.common.card.OnBoxItemListener
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter

interface OnItemSearchBox9Listener : OnBoxItemListener {
    fun getTypeAdapter(): BaseNewRecyclerAdapter
    fun getProductAdapter(): BaseLinearAdapter
    fun getSpace(): RecyclerView.ItemDecoration
}
