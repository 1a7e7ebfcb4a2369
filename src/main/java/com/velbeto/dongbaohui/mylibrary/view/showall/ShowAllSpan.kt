/*
 * Clickable text span that draws link-coloured, non-underlined text, shows a pressed background
 * while a flag is set, and forwards clicks to an optional listener.
 */
package com.velbeto.dongbaohui.mylibrary.view.showall

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.velbeto.dongbaohui.mylibrary.R

class ShowAllSpan(val context: Context, private val clickListener: OnAllSpanClickListener?) :
    ClickableSpan() {
    /**
     * Callers must redraw the text afterwards, since updateDrawState reads the flag only when the
     * span is drawn.
     */
    fun setPressed(pressed: Boolean) {
        isPressed = pressed
    }

    private var isPressed = false

    override fun updateDrawState(ds: TextPaint) {
        if (isPressed) {
            ds.bgColor = ContextCompat.getColor(context, R.color.base_666d7f)
        } else {
            ds.bgColor = ContextCompat.getColor(context, R.color.base_transparent)
        }
        ds.color = ContextCompat.getColor(context, R.color.base_0055ff)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // A null listener makes clicks do nothing.
        clickListener?.onClick(widget)
    }

    interface OnAllSpanClickListener {
        fun onClick(widget: View?)
    }

}
