// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), not served here: picks the row type of an item and the layout of each type.
package com.chad.library.adapter.base.delegate

import android.util.SparseIntArray
import androidx.annotation.LayoutRes

abstract class BaseMultiTypeDelegate<T> {
    private val layouts = SparseIntArray()

    abstract fun getItemType(data: List<T>, position: Int): Int

    fun addItemType(type: Int, @LayoutRes layoutResId: Int): BaseMultiTypeDelegate<T> = apply { layouts.put(type, layoutResId) }

    fun getLayoutId(viewType: Int): Int = layouts.get(viewType, 0).also {
        require(it != 0) { "ViewType: $viewType has no layout; add it with addItemType()" }
    }
}
