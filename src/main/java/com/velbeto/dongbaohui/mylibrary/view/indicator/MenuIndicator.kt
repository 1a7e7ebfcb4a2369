/*
 * Draws a rounded grey track and, once bindRecyclerView is called, a red thumb whose length and
 * position follow the bound list's horizontal scroll range, extent and offset. The scroll listener
 * only invalidates, so each onDraw reads fresh values from the RecyclerView. Binding another list
 * first removes the listener from the previous one.
 */
package com.velbeto.dongbaohui.mylibrary.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向菜单的滚动指示器：灰色轨道上的红色滑块，随RecyclerView横向滚动移动
 */
class MenuIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            invalidate()
        }
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        rect.set(0f, 0f, w, h)
        paint.color = Color.parseColor("#EBEBEB")
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        val rv = recyclerView ?: return
        val range = rv.computeHorizontalScrollRange()
        val extent = rv.computeHorizontalScrollExtent()
        // Without a positive range, only the track is drawn.
        if (range <= 0) return
        // The thumb is as long as the visible share of the list and moves with the offset.
        val thumb = w * extent.coerceAtMost(range) / range
        // Kept at least 1 so that a list which fits entirely (range equal to extent) does not
        // divide by zero. In that case the offset is 0 and the thumb fills the track.
        val maxOffset = (range - extent).coerceAtLeast(1)
        // Continuing the example, maxOffset 600 and offset 300 give left = (60 − 24) × 300 / 600 =
        // 18.
        val left = (w - thumb) * rv.computeHorizontalScrollOffset().coerceAtMost(maxOffset) / maxOffset
        rect.set(left, 0f, left + thumb, h)
        paint.color = Color.parseColor("#FF514A")
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
    }
}
