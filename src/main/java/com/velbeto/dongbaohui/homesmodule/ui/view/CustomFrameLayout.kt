/*
 * Lets a FrameLayout join a consecutive-scrolling parent by reporting its first child as the view
 * that scrolls. Both overrides assume at least one child is present and ignore any later children.
 */
package com.velbeto.dongbaohui.homesmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.donkingliang.consecutivescroller.IConsecutiveScroller

class CustomFrameLayout: FrameLayout, IConsecutiveScroller {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    override fun getCurrentScrollerView(): View {
        return getChildAt(0)
    }

    override fun getScrolledViews(): MutableList<View> {
        // A fresh one-element list is built on each call, so callers may change it freely.
        val scrollViews = java.util.ArrayList<View>()
        scrollViews.add(getChildAt(0))
        return scrollViews
    }
}
