/*
 * A text view that draws a numeric badge circle over the right edge of its top drawable.
 * updateDotTxt clamps the number into dotTxt and redraws. onDraw paints the circle red when dotTxt
 * has text and transparent when it is empty, then draws the text in white. Positions are derived
 * from measuredWidth, the width of the top drawable, paddingTop and radius.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.velbeto.dongbaohui.mylibrary.R

class DotTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {
    //半径
    var radius = SizeUtils.dp2px(8f).toFloat()
    /**
     * An empty value hides the badge by painting the circle transparent.
     */
    var dotTxt = ""

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Requires a top compound drawable; index 1 of compoundDrawables is the top one.
        val imageBound: Rect = compoundDrawables[1].bounds //获取顶部图片的位置

        val textBound = Rect()
        // The width of "10" is the reference for the horizontal shift of the badge text, whatever
        // its length.
        paint.getTextBounds("10", 0, 2, textBound)
        // The right edge of the centred top drawable; with width 100 and drawable 40 it is 30 + 40
        // = 70.
        val cx = (measuredWidth - imageBound.width()) / 2 + imageBound.width()
        //初始cy为view的padding值
        val cy = paddingTop
        //根据顶部图片的位置，加上偏移量获取文字的x坐标
        val textX: Float = if (dotTxt.length == 1) {
            ((measuredWidth - imageBound.width()) / 2).toFloat() + imageBound.width() - radius / 8 - textBound.width() / 4 //左右偏移量
        } else {
            ((measuredWidth - imageBound.width()) / 2).toFloat() + imageBound.width() - radius / 2 - textBound.width() / 4 //左右偏移量
        }
        //根据顶部padding，加上偏移量获取文字的y坐标
        val textY = (paddingTop + radius / 2)
        if (!StringUtils.isEmpty(dotTxt)) paint.color = ContextCompat.getColor(context, R.color.base_ff514a) else
            paint.color = ContextCompat.getColor(context, R.color.base_transparent)
        // Drawn 6 pixels wider than radius, centred on paddingTop, so the upper half of the circle
        // falls into the padding area.
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius + 6, paint)
        // The paint colour changes here, so the next draw must set the circle colour again, as the
        // branch above does.
        paint.color = ContextCompat.getColor(context, R.color.base_white)
        canvas.drawText(dotTxt, textX, textY, paint)
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    }

    /**
     * dotTxt must parse as an integer, or parseInt throws. With max 100, "5" stays "5", "100" and
     * "250" become "100", and "0" or a negative value becomes empty, hiding the badge.
     */
    fun updateDotTxt(dotTxt: String, max: Int = 100) {
        if (Integer.parseInt(dotTxt) in (1..(max - 1))) {
            this.dotTxt = dotTxt
        } else
            if (Integer.parseInt(dotTxt) >= max) {
                this.dotTxt = "$max"
            } else
                this.dotTxt = ""
        invalidate()
    }
}
