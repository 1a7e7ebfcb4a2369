/*
 * Builds a full-screen focusable PopupWindow whose root is a translucent dark overlay holding the
 * builder's content view, inset from the left by popWidth dp. Builder collects the options, and
 * create() makes the PopWindow once and caches it, so later show() calls reuse the same window.
 * show(anchor) drops the window below the anchor, sized to the space beneath it, or shows it at
 * the bottom of the activity's decor view when there is no anchor. Tapping the overlay dismisses
 * it, and the dismiss callback fires from the PopupWindow's own dismiss listener.
 */
package com.velbeto.dongbaohui.mylibrary.view.popuwindow

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.mylibrary.databinding.PopDownWindowBinding

/**
 * 下拉弹窗：内容显示在锚点控件下方，其余部分为半透明遮罩，点击遮罩关闭
 */
class PopWindow private constructor(private val builder: Builder) {

    enum class PopWindowStyle {
        PopDown
    }

    private val binding = PopDownWindowBinding.inflate(LayoutInflater.from(builder.activity))
    /**
     * MATCH_PARENT in both directions lets the overlay cover the whole area. focusable is true, so
     * the popup takes focus from the activity while it is shown.
     */
    private val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
    private var onDismiss: (() -> Unit)? = null

    init {
        binding.root.setBackgroundColor(Color.parseColor("#66000000"))
        // A view that already has a parent is detached first, because addView throws for a view
        // that has a parent.
        builder.contentView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // popWidth is in dp and is converted here; for example, 100 leaves the left 100 dp as
            // overlay next to the content.
            params.marginStart = SizeUtils.dp2px(builder.popWidth.toFloat())
            binding.layoutContain.addView(it, params)
        }
        binding.root.setOnClickListener { dismiss() }
        // A transparent background means the only tint visible is the overlay colour set on the
        // root.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener { onDismiss?.invoke() }
    }

    private fun show(anchor: View?) {
        if (anchor == null) {
            popupWindow.showAtLocation(builder.activity.window.decorView, Gravity.BOTTOM, 0, 0)
            return
        }
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // Screen y of the anchor's bottom edge. The window height is the screen height below it;
        // for example, 2000 − 300 = 1700.
        val below = location[1] + anchor.height
        var height = ScreenUtils.getScreenHeight() - below
        if (builder.needNavBar) {
            // needNavBar adds the navigation bar's height to that space.
            height += BarUtils.getNavBarHeight()
        }
        // With isPopHeight the window is only as tall as its content.
        popupWindow.height = if (builder.isPopHeight) ViewGroup.LayoutParams.WRAP_CONTENT else height
        popupWindow.showAsDropDown(anchor)
    }

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismiss = callback
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    class Builder(val activity: Activity) {
        internal var contentView: View? = null
        internal var popWidth = 0
        internal var isPopHeight = false
        internal var needNavBar = false
        private var style = PopWindowStyle.PopDown
        private var popWindow: PopWindow? = null

        fun setStyle(style: PopWindowStyle): Builder {
            this.style = style
            return this
        }

        fun setView(view: View): Builder {
            contentView = view
            return this
        }

        /**
         * 弹窗左侧留给旁边栏目的宽度（dp），内容占其余宽度；不设置时与屏幕同宽
         */
        fun setPopWidth(width: Int): Builder {
            popWidth = width
            return this
        }

        fun setIsPopHeight(isPopHeight: Boolean): Builder {
            this.isPopHeight = isPopHeight
            return this
        }

        fun setNeedNavBar(needNavBar: Boolean): Builder {
            this.needNavBar = needNavBar
            return this
        }

        /**
         * Creates the window or reuses the cached one and shows it. It returns the builder so the
         * caller can keep it and reach the same window later through create().
         */
        fun show(anchor: View? = null): Builder {
            create().show(anchor)
            return this
        }

        /**
         * The window is made once, so create() after show() returns the one on screen.
         */
        fun create(): PopWindow {
            return popWindow ?: PopWindow(this).also { popWindow = it }
        }
    }
}
