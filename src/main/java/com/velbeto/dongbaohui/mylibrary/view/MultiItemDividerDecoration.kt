package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * 可切换的分割线：mode 0 不画分割线（如空数据页），mode 1 在每项之间画分割线
 */
class MultiItemDividerDecoration(context: Context, orientation: Int, drawable: Drawable?) :
    DividerItemDecoration(context, orientation) {

    private var dividerMode = 1

    init {
        drawable?.let { setDrawable(it) }
    }

    fun setDividerMode(mode: Int) {
        dividerMode = mode
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerMode == 0) {
            outRect.set(0, 0, 0, 0)
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerMode != 0) {
            super.onDraw(c, parent, state)
        }
    }
}
