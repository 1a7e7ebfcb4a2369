/*
 * A FrameLayout that holds an inflated view_item_bottom layout and hands it to a
 * ViewItemBottomHolder; each constructor chains to the three-argument one, which inflates the
 * layout, adds it and builds the holder.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.createView

class ItemBottomView : FrameLayout {

    /**
     * Assigned in init while the view is being constructed, so initData can reach it on any
     * instance.
     */
    private lateinit var holder: ViewItemBottomHolder

    constructor(context: Context) : this(context, AppExt.NULL())
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        val view = context.createView(R.layout.view_item_bottom)
        addView(view)
        holder = ViewItemBottomHolder(view)
    }

    /**
     * 初始化数据
     */
    fun initData(listener: OnViewItemBottomListener) {
        holder.init(listener)
    }

    fun hideLine() {
    }
}
