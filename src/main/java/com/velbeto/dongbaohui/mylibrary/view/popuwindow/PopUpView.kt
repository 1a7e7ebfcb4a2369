/*
 * A vertical LinearLayout that, each time it is attached to a window, slides up into place over
 * 200 ms, starting one full own height below it. The offset is relative to the view's own height,
 * so the slide distance matches whatever height it has.
 */
package com.velbeto.dongbaohui.mylibrary.view.popuwindow

import android.content.Context
import android.util.AttributeSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

/**
 * 弹窗内容区：显示时自下而上展开
 */
class PopUpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation(TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 200 })
    }
}
