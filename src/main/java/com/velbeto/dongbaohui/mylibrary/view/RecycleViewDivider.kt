/*
 * Reserves and paints a line after each RecyclerView item. getItemOffsets keeps dividerHeight
 * pixels below the item for VERTICAL, or to its right for any other orientation, and onDraw paints
 * into that strip for every attached child. The secondary constructor that ran decides the look:
 * the drawable one sets divider and takes the thickness from it, and the colour one sets paint.
 * drawRect then paints with whichever of the two is non-null.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线：VERTICAL 时在每项下方留出并绘制分割线，HORIZONTAL 时在每项右侧
 * 分割线取自drawable（厚度为其固有尺寸），或为指定高度(px)与颜色的纯色线
 */
class RecycleViewDivider private constructor(private val orientation: Int) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null
    private var paint: Paint? = null
    /**
     * Thickness in px. It stays 2 when the drawable constructor gets a null context, and in that
     * case neither divider nor paint is set, so nothing is drawn.
     */
    private var dividerHeight = 2

    constructor(context: Context?, orientation: Int, drawableId: Int) : this(orientation) {
        divider = context?.let { ContextCompat.getDrawable(it, drawableId) }
        divider?.let {
            dividerHeight = if (orientation == LinearLayoutManager.VERTICAL) it.intrinsicHeight else it.intrinsicWidth
        }
    }

    constructor(context: Context?, orientation: Int, dividerHeight: Int, dividerColor: Int) : this(orientation) {
        this.dividerHeight = dividerHeight
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = dividerColor
            style = Paint.Style.FILL
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, dividerHeight, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts below the margin, matching where the reserved offset lies. With
                // a bottom of 100, bottomMargin 8 and height 2, the line runs from y 108 to 110,
                // across the child's left to right.
                val top = child.bottom + params.bottomMargin
                drawRect(c, child.left, top, child.right, top + dividerHeight)
            } else {
                val left = child.right + params.rightMargin
                drawRect(c, left, child.top, left + dividerHeight, child.bottom)
            }
        }
    }

    private fun drawRect(c: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        divider?.let {
            it.setBounds(left, top, right, bottom)
            it.draw(c)
        }
        paint?.let { c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), it) }
    }
}
