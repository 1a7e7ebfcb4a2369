// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), not served here: click on a registered child view of a row.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemChildClickListener {
    /** view is the clicked child; position is the index in the adapter's data. */
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
