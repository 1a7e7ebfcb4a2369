/*
 * Builds a Dialog whose whole setup happens in init from a Builder: the Builder only records
 * values, and build() hands itself to the private constructor. init inflates the layout and sets
 * it as content. It then applies the touch-outside cancel rule, gravity, background, animation and
 * width to the window. Last, it passes the dialog and its root view to the bindView callback.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

/**
 * Dialog built from a layout: the Builder sets its layout, place, width (as a share of the screen
 * width), animation and background, and onBindView fills the inflated view.
 */
class RecommendDialog private constructor(context: Context, builder: Builder) : Dialog(context) {

    init {
        // Inflated without a parent, so the root's layout size attributes are dropped and the
        // window size comes from setLayout below.
        val view = LayoutInflater.from(context).inflate(builder.layoutRes, null)
        setContentView(view)
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
        window?.apply {
            setGravity(builder.gravity)
            setBackgroundDrawable(ColorDrawable(builder.backgroundColor))
            // Zero keeps the window's default animation.
            if (builder.animations != 0) setWindowAnimations(builder.animations)
            // A ratio of 0.8 on a 1080-pixel-wide screen gives 864 pixels; 0 or less falls back to
            // wrap content.
            val width = if (builder.widthRatio > 0f) {
                (context.resources.displayMetrics.widthPixels * builder.widthRatio).toInt()
            } else ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Runs after the content and window are set up, so the callback can find views and attach
        // listeners before the caller can show the dialog.
        builder.bindView?.invoke(this, view)
    }

    class Builder(private val context: Context) {
        /**
         * Must be set before build(), because init inflates it.
         */
        internal var layoutRes = 0
        internal var canceledOnTouchOutside = true
        internal var gravity = Gravity.CENTER
        internal var widthRatio = 0f
        internal var animations = 0
        internal var backgroundColor = Color.TRANSPARENT
        internal var bindView: ((Dialog, View) -> Unit)? = null

        fun setLayoutRes(@LayoutRes layoutRes: Int) = apply { this.layoutRes = layoutRes }
        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }
        fun setGravity(gravity: Int) = apply { this.gravity = gravity }
        fun setWidthRatio(ratio: Float) = apply { widthRatio = ratio }
        fun setAnimations(@StyleRes animations: Int) = apply { this.animations = animations }
        fun setBackgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }
        fun onBindView(bindView: (dialog: Dialog, view: View) -> Unit) = apply { this.bindView = bindView }
        fun build() = RecommendDialog(context, this)
    }
}
