/*
 * Item decoration that applies the same four dp insets to every RecyclerView item, converting them
 * to pixels with SizeUtils on each call.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * list增加item间距
 */
class SpacesItemDirectionDecoration(
        private val leftSpace: Float = 0f, private val rightSpace: Float = 0f,
        private val topSpace: Float = 0f, private val bottomSpace: Float = 0f
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = SizeUtils.dp2px(leftSpace)
        outRect.right = SizeUtils.dp2px(rightSpace)
        // Neighbouring insets add up: topSpace 4 and bottomSpace 4 give an 8 dp gap between items
        // but only 4 dp at the list ends.
        outRect.bottom = SizeUtils.dp2px(bottomSpace)
        outRect.top = SizeUtils.dp2px(topSpace)
    }
}
