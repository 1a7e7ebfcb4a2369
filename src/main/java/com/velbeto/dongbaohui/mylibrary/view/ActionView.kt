/*
 * Hosts the base_v_action_empty layout inside a FrameLayout. Construction builds the layout with
 * createView, adds it as a child and wraps it in a BaseVActionEmptyHolder. The icon, tip, button
 * text and click action stay unset until setListener hands them to that holder.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.createView

class ActionView : FrameLayout {
    private lateinit var holder: BaseVActionEmptyHolder

    /**
     * Every constructor ends in the three-argument one, so init runs once per instance whichever
     * one the inflater or caller picks.
     */
    constructor(context: Context) : this(context, AppExt.NULL())

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        createView(this, R.layout.base_v_action_empty).apply {
            addView(this)
            holder = BaseVActionEmptyHolder(this)
        }
    }


    /**
     * Only valid after construction, since holder is lateinit and assigned in init; calling it
     * again overwrites the shown content and the click target.
     */
    fun setListener(listener: OnBaseVActionEmptyListener) {
        holder.init(listener)
    }

}
