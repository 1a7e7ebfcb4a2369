// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), not served here: row click callback.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemClickListener {
    /** position is the index in the adapter's data (headers not counted). */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
