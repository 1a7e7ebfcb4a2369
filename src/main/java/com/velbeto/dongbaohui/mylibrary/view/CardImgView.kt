/*
 * Hosts the view_card_img layout in a FrameLayout. Construction builds the layout, adds it as a
 * child and wraps it in a ViewCardImgHolder. Content is supplied later through initData, which
 * forwards the listener to that holder.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.createView

class CardImgView : FrameLayout {
    private lateinit var holder: ViewCardImgHolder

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
        createView(context, R.layout.view_card_img).apply {
            addView(this)
            holder = ViewCardImgHolder(this)
        }
    }

    /**
     * Needs the holder set up in init, which every constructor guarantees before this can be
     * called.
     */
    fun initData(listener: OnViewCardImgListener) {
        holder.init(listener)
    }
}
