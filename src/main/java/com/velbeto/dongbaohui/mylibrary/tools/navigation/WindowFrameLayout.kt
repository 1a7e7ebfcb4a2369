/*
 * Hosts navigation destinations so that every child sees window insets: adding a child asks for a
 * new insets pass, and dispatch sends the original insets to each child again after the default
 * pass.
 */
package com.velbeto.dongbaohui.mylibrary.tools.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * description: 宿主 FrameLayout
 */
class WindowFrameLayout(context: Context,
                        attr: AttributeSet? = null,
                        defStyle: Int = 0) :
        FrameLayout(context, attr, defStyle) {

    override fun addView(child: View?) {
        super.addView(child)
        // Runs insets dispatch again so the newly added child gets insets at once.
        requestApplyInsets()
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        var withDispatchedToChildren = super.dispatchApplyWindowInsets(insets)
        // insets must not be null here; when unconsumed, every child receives them again, and only
        // the last child's result is returned.
        if (!insets!!.isConsumed) {
            val childCount = childCount
            for (index in 0 until childCount) {
                withDispatchedToChildren = getChildAt(index).dispatchApplyWindowInsets(insets)
            }
        }

        return withDispatchedToChildren
    }
}
