/*
 * PopupWindowBuilder writes options directly into one HDPopWindow. create(focusable) builds the
 * PopupWindow from those options, so create must come before showAsDropDown, which otherwise only
 * records the anchor position. Showing sets the host activity window's alpha. The popup's dismiss
 * listener sets the alpha back to 1 before calling the user callback. A context that is not an
 * Activity skips the alpha change.
 */
package com.velbeto.dongbaohui.proxyer.ui.hdpopwindow

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A drop-down PopupWindow set up through PopupWindowBuilder. With the dark background on, the
 * host window is dimmed to bgDarkAlpha while the popup shows and restored when it closes.
 */
class HDPopWindow private constructor(private val context: Context?) {

    private var contentView: View? = null
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var touchable = true
    private var outsideTouchableDismiss = true
    private var backgroundDark = false
    /**
     * Alpha used when backgroundDark is on. The default of 1 leaves the window undimmed, while 0.5
     * makes it half transparent.
     */
    private var bgDarkAlpha = 1f
    private var onDismiss: (() -> Unit)? = null
    private var popupWindow: PopupWindow? = null

    /**
     * Screen y of the anchor's bottom edge at the last showAsDropDown, i.e. where the popup starts.
     */
    private var below = 0

    fun getBelow(): Int = below

    fun showAsDropDown(anchor: View?, xOff: Int, yOff: Int): HDPopWindow {
        // A null anchor returns without showing anything and leaves below unchanged.
        if (anchor == null) return this
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // For example, an anchor at y 200 that is 120 high, with yOff 10, gives 330.
        below = location[1] + anchor.height + yOff
        popupWindow?.showAsDropDown(anchor, xOff, yOff)
        // With backgroundDark off this writes 1, which clears any dimming left in place.
        setWindowAlpha(if (backgroundDark) bgDarkAlpha else 1f)
        return this
    }

    fun dissmiss() {
        popupWindow?.dismiss()
    }

    private fun setWindowAlpha(alpha: Float) {
        val window = (context as? Activity)?.window ?: return
        // Assigning attributes back is what makes the window apply the new alpha.
        window.attributes = window.attributes.also { it.alpha = alpha }
    }

    private fun build(focusable: Boolean): HDPopWindow {
        // Each create call builds a new PopupWindow from the current options and replaces any
        // earlier one.
        popupWindow = PopupWindow(contentView, width, height, focusable).apply {
            isTouchable = touchable
            isOutsideTouchable = outsideTouchableDismiss
            // A background is needed for outside touches to dismiss the popup.
            setBackgroundDrawable(ColorDrawable(0))
            setOnDismissListener {
                setWindowAlpha(1f)
                onDismiss?.invoke()
            }
        }
        return this
    }

    class PopupWindowBuilder(context: Context?) {
        /**
         * The setters all write into this one instance, so create returns the same object each
         * time.
         */
        private val window = HDPopWindow(context)

        fun setView(view: View) = apply { window.contentView = view }
        fun size(width: Int, height: Int) = apply { window.width = width; window.height = height }
        fun setTouchable(touchable: Boolean) = apply { window.touchable = touchable }
        fun enableOutsideTouchableDissmiss(enable: Boolean) = apply { window.outsideTouchableDismiss = enable }
        fun enableBackgroundDark(enable: Boolean) = apply { window.backgroundDark = enable }
        fun setBgDarkAlpha(alpha: Float) = apply { window.bgDarkAlpha = alpha }
        fun setOnDissmissListener(listener: () -> Unit) = apply { window.onDismiss = listener }
        fun create(focusable: Boolean): HDPopWindow = window.build(focusable)
    }
}
