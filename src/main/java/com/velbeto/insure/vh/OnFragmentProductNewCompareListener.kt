/*
 * Supplies CompareNoteHolder's three list adapters and receives load-more requests and the 0–2
 * sticky-section index.
 */
package com.velbeto.insure.vh

import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter

interface OnFragmentProductNewCompareListener {

    fun loadMore()

    fun pkAdapter(): BaseNewRecyclerAdapter

    fun browserAdapter(): BaseNewRecyclerAdapter

    fun collectAdapter(): BaseNewRecyclerAdapter

    fun selectFold(select: Int)
}
