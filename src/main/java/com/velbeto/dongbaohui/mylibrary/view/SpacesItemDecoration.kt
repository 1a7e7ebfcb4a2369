/*
 * Item decoration that gives each RecyclerView item fixed pixel insets. Horizontal and vertical
 * insets are switched on or off separately, and an option doubles the top inset of the item at
 * layout position 0.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * list增加item间距
 */
class SpacesItemDecoration(
        private var left: Int,
        private var right: Int,
        private var top: Int,
        private var bottom: Int) : RecyclerView.ItemDecoration() {

    private var hasV = true
    private var hasH = true
    private var hasD = false

    /**
     * @param space 统一设置
     * @param hasH 水平是否有间隔
     * @param hasV 竖直是否有间隔
     * @param hasD 间隔加倍
     */
    constructor(space: Int, hasH: Boolean, hasD: Boolean, hasV: Boolean) : this(space, space, space, space) {
        this.hasH = hasH
        this.hasV = hasV
        this.hasD = hasD
    }

    /**
     * A single space chains to hasH true, hasD false and hasV true, so every side gets the same
     * space.
     */
    constructor(space: Int) : this(space, true)

    constructor(space: Int, hasH: Boolean) : this(space, hasH, false)

    constructor(space: Int, hasH: Boolean, hasD: Boolean) : this(space, hasH, hasD, true)

    override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State) {
        if (hasH) {
            outRect.left = left
            outRect.right = right
        }
        if (hasV) {
            // 给第一个item的顶部添加双倍间隔
            outRect.top = if (parent.getChildLayoutPosition(view) == 0 && hasD) {
                top * 2
            } else {
                top
            }
            outRect.bottom = bottom
        }
    }
}
