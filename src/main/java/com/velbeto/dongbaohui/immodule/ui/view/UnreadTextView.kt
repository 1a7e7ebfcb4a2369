/*
 * Defines a text view that styles itself in init: centered white text on a red oval from a
 * GradientDrawable. Callers set the count text.
 */
package com.velbeto.dongbaohui.immodule.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 未读数角标：红色圆底白字
 */
class UnreadTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        // The oval follows the view's bounds, so it is a circle only when the width and height are
        // equal.
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
    }
}
