/*
 * ViewPager for nesting inside scrolling parents. It sizes itself to its tallest attached page and
 * stops ancestors from taking touch events during a gesture.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 用于解决ViewPager嵌套问题
 */
class RecommendMenuViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxChildHeight = 0
        val childCount: Int = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val childView: View = getChildAt(index)
                // Each child is measured with unspecified height to get its natural height. Only
                // pages currently attached count.
                childView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                if (childView.measuredHeight > maxChildHeight) {
                    maxChildHeight = childView.measuredHeight
                }
            }
        }
        // The tallest child's height is forced as an exact height, so a wrap_content pager fits
        // its tallest page instead of collapsing or filling the parent.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxChildHeight, View.MeasureSpec.EXACTLY))
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // On down and move, ancestors are asked not to intercept, so swipes stay with this
                // pager inside a scrolling parent.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // On up or cancel, ancestors may intercept again.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
