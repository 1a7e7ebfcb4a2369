package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 嵌套在可滑动父布局中的RecyclerView：自身还能沿滑动方向滚动时，不让父布局拦截触摸事件
 */
class NestedRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                val horizontal = layoutManager?.canScrollHorizontally() == true
                // A finger moving left scrolls the content right, hence the negated direction.
                val canScroll = if (horizontal && abs(dx) > abs(dy)) {
                    canScrollHorizontally(if (dx > 0) -1 else 1)
                } else if (!horizontal && abs(dy) > abs(dx)) {
                    canScrollVertically(if (dy > 0) -1 else 1)
                } else {
                    false
                }
                parent?.requestDisallowInterceptTouchEvent(canScroll)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
