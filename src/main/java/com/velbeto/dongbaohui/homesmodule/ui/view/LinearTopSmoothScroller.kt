/*
 * Makes a RecyclerView smooth scroll end with the target item aligned to the start edge, both
 * horizontally and vertically, rather than the nearest edge.
 */
package com.velbeto.dongbaohui.homesmodule.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class LinearTopSmoothScroller(context: Context,needFast:Boolean) : LinearSmoothScroller(context) {

    private var MILLISECONDS_PER_INCH = 0.03f

    private var context: Context?=null

    init {
        this.context=context
    }

    override fun getHorizontalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }
}
