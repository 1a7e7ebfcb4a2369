package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils

/**
 * 未读数角标：红底白字，数量为0时隐藏，超过99显示99+
 */
class BadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(Color.WHITE)
        textSize = 10f
        gravity = Gravity.CENTER
        minWidth = SizeUtils.dp2px(16f)
        minHeight = SizeUtils.dp2px(16f)
        setPadding(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0)
        background = GradientDrawable().apply {
            setColor(Color.RED)
            cornerRadius = SizeUtils.dp2px(8f).toFloat()
        }
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP
        )
        visibility = View.GONE
    }

    /**
     * 把角标放到目标控件上：目标控件被一个FrameLayout替换并放入其中，角标叠在它上面
     */
    fun setTargetView(target: View) {
        (parent as? ViewGroup)?.removeView(this)
        val targetParent = target.parent as? ViewGroup ?: return
        if (targetParent is FrameLayout) {
            targetParent.addView(this)
            return
        }
        val index = targetParent.indexOfChild(target)
        val params = target.layoutParams
        targetParent.removeView(target)
        val container = FrameLayout(context)
        targetParent.addView(container, index, params)
        container.addView(target, FrameLayout.LayoutParams(params.width, params.height))
        container.addView(this)
    }

    fun setBadgeGravity(gravity: Int) {
        val params = layoutParams as FrameLayout.LayoutParams
        params.gravity = gravity or Gravity.TOP
        layoutParams = params
    }

    fun setBadgeMargin(left: Int, top: Int, right: Int, bottom: Int) {
        val params = layoutParams as FrameLayout.LayoutParams
        params.setMargins(left, top, right, bottom)
        layoutParams = params
    }

    fun setBadgeCount(count: Int?) {
        val num = count ?: 0
        visibility = if (num > 0) View.VISIBLE else View.GONE
        text = if (num > 99) "99+" else num.toString()
    }
}
