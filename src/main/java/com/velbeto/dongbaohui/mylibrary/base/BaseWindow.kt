/*
 * Builds and shows a PopupWindow whose content, size, gravity and touch rules come from a
 * subclass, placed relative to an anchor view. Calls go in order: an optional setBundle, then
 * create with the anchor, then show. create reads the type, sizes the popup from getModel, lets
 * the subclass build and style the content, and records the anchor's screen position. Whether
 * dismissal comes from dismiss or from the platform, it runs the dismiss listener and clears the
 * popup, so the next create builds a new one.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getViewPosition
import com.velbeto.dongbaohui.mylibrary.common.ext.getViewSize

abstract class BaseWindow {

    /**
     * Null when create runs with a null bundle, and 0 when the bundle has no "publish_type".
     */
    private var type: Int? = 0
    private var bundle: Bundle? = Bundle()
    private var windowDismissListener: (() -> Unit)? = null
    lateinit var view: View
    lateinit var location: IntArray
    private var popup: PopupWindow? = null

    /** The window type, read from the bundle's "publish_type" when the window is created. */
    fun getType(): Int? = type

    fun getBundle(): Bundle? = bundle

    /** Returns this so it can be chained into create(). */
    fun setBundle(bundle: Bundle?): BaseWindow {
        this.bundle = bundle
        return this
    }

    /**
     * While the popup is showing, only the type is refreshed; the old popup, anchor and location
     * stay.
     */
    fun create(parent: View): BaseWindow {
        type = bundle?.getInt("publish_type")
        if (isDismiss()) {
            view = parent
            // -1 = MATCH_PARENT, -2 = WRAP_CONTENT, chosen by the window model
            var width = -2
            var height = -1
            // Model 1 gives full width and wrapped height, model 4 wraps both, model 2 keeps
            // wrapped width with full height, and any other model fills both. Subclasses can still
            // adjust the result through getNewWidth and getNewHeight.
            when (this.getModel()) {
                1 -> {
                    width = -1; height = -2
                }
                2 -> {
                }
                4 -> height = -2
                else -> width = -1
            }
            val contentView = getView(context)
            popup = PopupWindow(contentView, getNewWidth(width), getNewHeight(height))
            initView(contentView)
            popup?.isTouchable = true
            initBackground(popup)
            popup?.isOutsideTouchable = isOutsideTouchable()
            popup?.inputMethodMode = 0
            popup?.isFocusable = true
            popup?.softInputMode = 15
            popup?.isClippingEnabled = false
            // Both dismiss and outside touches end here, so the listener fires once per dismissal
            // and is then cleared along with the popup.
            popup?.setOnDismissListener {
                this.windowDismissListener?.invoke()
                this.freeAll()
            }
            location = IntArray(2)
            // Measuring with unspecified size gives the content a measured width and height before
            // show.
            popup?.getContentView()?.measure(0, 0)
            view.getLocationOnScreen(location)
        }
        return this
    }

    fun isInScope(v: View?, e: MotionEvent?): Boolean {
        if (v == null || e == null) {
            return false
        } else {
            val location = v.getViewPosition()
            val size = getViewSize(v)!!
            val left = location[0]
            val top = location[1]
            val right = left + size[0]
            val bottom = top + size[1]
            val x = e.rawX
            val y = e.rawY
            // The bounds are exclusive: with left 10 and width 100, a raw x of 10 or 110 counts as
            // outside, and 50 counts as inside.
            return x < right && x > left && y < bottom && y > top
        }
    }

    val context: Context get() = view.context

    abstract fun getGravity(): Int

    abstract fun getModel(): Int

    abstract fun getView(context: Context): View

    open fun initBackground(popup: PopupWindow?) {}

    abstract fun initView(v: View)

    open fun getNewHeight(height: Int): Int {
        return height
    }

    open fun getNewWidth(width: Int): Int {
        return width
    }

    open fun getXSpace(): Int {
        return 0
    }

    open fun getYSpace(): Int {
        return 0
    }

    abstract fun isOutsideTouchable(): Boolean

    /**
     * Remeasures the content unconstrained and subtracts its width, so x 300 with content 120 wide
     * gives 180.
     */
    fun getOffX(x: Int): Int {
        popup?.getContentView()?.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return x - (popup?.getContentView()?.measuredWidth ?: 0)
    }

    /**
     * Adds the measured content height, so y 200 with content 80 high gives 280.
     */
    fun getOffY(y: Int): Int {
        popup?.getContentView()?.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return y + (popup?.getContentView()?.measuredHeight ?: 0)
    }

    open fun setViewWidth(v: View) {
        val layoutParams = v.layoutParams
        layoutParams.width = ConstantCache.screenWidth()
    }

    open fun setViewHeight(v: View, d: Point) {
        val layoutParams = v.layoutParams
        layoutParams.height = d.y
    }

    fun setOnWindowDismissListener(listener: () -> Unit): BaseWindow {
        this.windowDismissListener = listener
        return this
    }

    /**
     * Does nothing while the popup is showing or before create. Gravity.BOTTOM drops the popup
     * below the anchor; any other gravity places it in the anchor's window. Both are shifted by
     * the x and y spacing.
     */
    open fun show() {
        if (isDismiss()) {
            if (getGravity() == Gravity.BOTTOM) {
                popup?.showAsDropDown(view, getXSpace(), getYSpace())
            } else {
                popup?.showAtLocation(view, getGravity(), getXSpace(), getYSpace())
            }
        }
    }

    /**
     * Dismissing a showing popup triggers the listener set in create, which clears the popup as
     * well.
     */
    open fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    fun isDismiss(): Boolean = popup == null || popup?.isShowing == false

    private fun freeAll() {
        popup?.dismiss()
        popup = null
        this.windowDismissListener = null
        view.isPressed
    }

    fun getPopupWidth(): Int = popup?.getContentView()?.measuredWidth ?: 0

    fun getPopupHeight(): Int = popup?.getContentView()?.measuredHeight ?: 0
}
