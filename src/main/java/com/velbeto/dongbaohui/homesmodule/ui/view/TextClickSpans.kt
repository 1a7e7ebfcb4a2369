package com.velbeto.dongbaohui.homesmodule.ui.view

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Clickable span that TextMovementMethods presses and releases; while pressed the text gets a
 * light grey background, and it is never underlined.
 */
abstract class TextClickSpans : ClickableSpan() {
    private var pressed = false

    fun setPressed(pressed: Boolean) {
        this.pressed = pressed
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.bgColor = if (pressed) Color.parseColor("#FFEEEEEE") else Color.TRANSPARENT
        ds.isUnderlineText = false
    }
}
