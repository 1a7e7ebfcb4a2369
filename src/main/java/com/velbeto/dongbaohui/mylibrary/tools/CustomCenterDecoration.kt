/*
 * Draws a picker's center indicator as two thin lines, one along the top edge and one along the
 * bottom edge of the bounds passed to drawIndicator. Both lines use one anti-aliased paint whose
 * color comes from a resource.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.graphics.Canvas
import android.graphics.Paint

import com.blankj.utilcode.util.ColorUtils
import com.velbeto.dongbaohui.mylibrary.R

import org.jaaksi.pickerview.widget.BasePickerView

//自定义上下线
class CustomCenterDecoration : BasePickerView.CenterDecoration {

    var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // The color is resolved once, when the decoration is created; a stroke width of 1 is in
        // pixels.
        paint.color = ColorUtils.getColor(R.color.base_mpickerview_driver_color)
        paint.strokeWidth = 1F
    }

    override fun drawIndicator(
        pickerView: BasePickerView<*>?,
        canvas: Canvas?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // A null canvas draws nothing.
        canvas?.drawLine(left.toFloat(), top.toFloat(), right.toFloat(), top.toFloat(), paint)
        canvas?.drawLine(left.toFloat(), bottom.toFloat(), right.toFloat(), bottom.toFloat(), paint)

    }
}
