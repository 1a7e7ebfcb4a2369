/*
 * Holds one RecyclerView and a single scroll listener that hides the soft keyboard when a drag
 * starts; initScrollListener attaches it, and destroy detaches it and drops the reference.
 */
package com.velbeto.dongbaohui.homesmodule.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Closes the soft keyboard once the comment list is dragged; destroy stops watching the list.
 */
class RecyclerViewUtil {
    private var recyclerView: RecyclerView? = null
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                KeyboardUtils.hideSoftInput(recyclerView)
            }
        }
    }

    /**
     * Only the latest list is remembered, so destroy detaches from that one alone.
     */
    fun initScrollListener(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
    }

    fun destroy() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
    }
}
