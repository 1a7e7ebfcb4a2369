/*
 * Defines a horizontal row built in code from two text views. The key takes the width it needs,
 * and the value fills the rest. setData fills both, sets the value color and can make the value
 * clickable.
 */
package com.velbeto.dongbaohui.immodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velbeto.dongbaohui.immodule.R

/**
 * 订单详情的一行：左边名称，右边取值；取值可换颜色并响应点击
 */
class OrderDetailItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val keyTextView = AppCompatTextView(context)
    val valueTextView = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        keyTextView.textSize = 13f
        keyTextView.setTextColor(ContextCompat.getColor(context, R.color.base_a3a8b1))
        valueTextView.textSize = 13f
        addView(keyTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Width 0 with weight 1 gives the value the width left after the key, so a long value
        // wraps instead of pushing the key out.
        addView(valueTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * With isClick and a click block, a tap on the value runs the block.
     */
    fun setData(
        key: String?,
        value: String?,
        valueColor: Int = ContextCompat.getColor(context, R.color.base_0f1b33),
        isClick: Boolean = true,
        click: (() -> Unit)? = null
    ) {
        keyTextView.text = key
        valueTextView.text = value
        // The color is set again on every call, either to the given color or to the default.
        valueTextView.setTextColor(valueColor)
        // A listener is only ever set, never cleared: with isClick false or no click block, a
        // listener from an earlier setData call stays on the value view.
        if (isClick && click != null) {
            valueTextView.setOnClickListener { click() }
        }
    }
}
