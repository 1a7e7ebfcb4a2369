package com.velbeto.dongbaohui.mylibrary.common.vh

import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter

/**
 * Only adapter and layoutManager are required. Decoration defaults to none, and the refresh,
 * load-more and scroll hooks do nothing.
 */
abstract class OnViewDataListListener {
    abstract fun adapter(): BaseNewRecyclerAdapter
    abstract fun layoutManager(): RecyclerView.LayoutManager?
    open fun spaceDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    open fun refresh() {

    }

    open fun loadMore() {

    }

    open fun scroll(recycler: RecyclerView, dx: Int, dy: Int) {

    }

    open fun scrollState(recycler: RecyclerView, state: Int) {

    }
}
