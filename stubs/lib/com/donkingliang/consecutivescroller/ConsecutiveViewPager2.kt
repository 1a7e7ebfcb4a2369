// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), not served here: a ViewPager2 for use inside
// a ConsecutiveScrollerLayout (ViewPager2 is final, so this frame holds one and passes the pager calls on).
package com.donkingliang.consecutivescroller

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ConsecutiveViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val viewPager2 = ViewPager2(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    var adapter: RecyclerView.Adapter<*>?
        get() = viewPager2.adapter
        set(value) {
            viewPager2.adapter = value
        }

    var offscreenPageLimit: Int
        get() = viewPager2.offscreenPageLimit
        set(value) {
            viewPager2.offscreenPageLimit = value
        }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) = viewPager2.setCurrentItem(item, smoothScroll)

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) = viewPager2.registerOnPageChangeCallback(callback)
}
