// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), not served here: long click on a registered child view of a row.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemChildLongClickListener {
    /** Returns true when the long click is consumed. */
    fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean
}
