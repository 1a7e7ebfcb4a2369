/*
 * Raises a ViewPager2's swipe threshold by using reflection to multiply the touch slop of its
 * private RecyclerView, so a drag must travel farther before paging starts.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun setViewPager2TouchSlop(viewPager: ViewPager2, value: Int = 3) {
        try {
            val recyclerViewField =
                ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView =
                recyclerViewField[viewPager] as RecyclerView
            val touchSlopField =
                RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = (touchSlopField[recyclerView] as Int)
            // Multiplies the current value, so a second call with 3 gives nine times the original.
            // A reflection failure leaves it unchanged.
            touchSlopField[recyclerView] = touchSlop * value
        } catch (e: Exception) {
            //just handle exception,it is not functional necessity
        }
}
