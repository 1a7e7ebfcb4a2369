/*
 * Configures a data list. Implementers must give the adapter and layout manager. The item
 * decoration defaults to null, and the refresh, load-more and scroll callbacks default to doing
 * nothing.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter

interface OnViewDataListListener {
    fun adapter(): BaseNewRecyclerAdapter
    fun layoutManager(): RecyclerView.LayoutManager?
    fun spaceDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    fun refresh() {

    }

    fun loadMore() {

    }

    fun scroll(recycler: RecyclerView, dx: Int, dy: Int) {

    }

    fun scrollState(recycler: RecyclerView, state: Int) {

    }
}
