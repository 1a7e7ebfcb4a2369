/*
 * Adds divider space between RecyclerView items and paints a divider drawable over that space.
 * getItemOffsets reserves the drawable's intrinsic height above, or its intrinsic width left of,
 * every item after position 0, depending on orientation. onDrawOver then, for each attached child,
 * draws the drawable twice, whatever the orientation: once as a vertical strip left of the child
 * and once as a horizontal strip above it. With a null drawable, both methods return early.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration: RecyclerView.ItemDecoration {

    constructor(context: Context, @DrawableRes resId: Int) {
        dividerDrawable = context.resources.getDrawable(resId)
    }

    //orientation 1为上下的 0为左右
    constructor(context: Context, @DrawableRes resId: Int, orientation: Int) {
        dividerDrawable = context.resources.getDrawable(resId)
        this.orientation = orientation
    }

    constructor(divider: Drawable) {
        this.dividerDrawable = divider
    }


    /**
     * Used by the two constructors that take no orientation; a value other than VERTICAL (1) or
     * HORIZONTAL (0) reserves no space.
     */
    private var orientation: Int = LinearLayout.VERTICAL
    private var dividerDrawable: Drawable? = null
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerDrawable == null) {
            return
        }
        val position = parent.getChildLayoutPosition(view)
        // Position 0 and NO_POSITION (-1) get no offset, so no gap is added before the first item.
        if (position < 1) {
            return
        }

        if (orientation == LinearLayout.VERTICAL) {
            outRect.top = dividerDrawable!!.intrinsicHeight
        } else if (orientation == LinearLayout.HORIZONTAL) {
            outRect.left = dividerDrawable!!.intrinsicWidth
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (null == dividerDrawable) {
            return
        }
        val childCount = parent.childCount
        val width = parent.width
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val lineLeft = child.paddingLeft + parent.paddingLeft
            // Example: child.top 100, topMargin 0 and intrinsicHeight 2 give a horizontal band
            // over rows 98 to 100, spanning lineLeft to the parent width.
            var bottom = child.top - params.topMargin
            val top = bottom - dividerDrawable!!.intrinsicHeight
            val dividerTop = child.top + params.topMargin
            val dividerBottom = child.bottom + params.bottomMargin
            // The vertical strip ends at the child's outer left edge and is intrinsicWidth wide,
            // covering the child's height plus its margins.
            val childLeft = child.left - params.leftMargin
            val left = childLeft - dividerDrawable!!.intrinsicWidth
            val right = childLeft

            dividerDrawable!!.setBounds(left, dividerTop, right, dividerBottom)
            dividerDrawable!!.draw(c)

            dividerDrawable!!.setBounds(lineLeft, top, width, bottom)
            dividerDrawable!!.draw(c)
        }
    }
}
