/*
 * Draws a pill-shaped toggle that flips isChecked on each click and then tells the listener the
 * new state. Setting isChecked in code only redraws and does not call the listener.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * 开关控件：点击切换开/关，开为红色轨道、滑块在右，关为灰色轨道、滑块在左
 */
class SwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchView?, isChecked: Boolean)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var listener: OnCheckedChangeListener? = null

    var isChecked: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        isClickable = true
        setOnClickListener {
            isChecked = !isChecked
            listener?.onCheckedChanged(this, isChecked)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 44x24 dp, but resolveSize lets an exact spec win and caps the request at an
        // AT_MOST limit.
        setMeasuredDimension(
            resolveSize(SizeUtils.dp2px(44f), widthMeasureSpec),
            resolveSize(SizeUtils.dp2px(24f), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        rect.set(0f, 0f, w, h)
        paint.color = if (isChecked) Color.parseColor("#FF514A") else Color.parseColor("#DDDDDD")
        // A corner radius of h/2 turns both track ends into half-circles.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        // The knob is centred on the left or right half-circle, with a radius 2 dp under h/2, so
        // at 24 dp height it is 10 dp and a ring of track shows around it.
        val radius = h / 2 - SizeUtils.dp2px(2f)
        paint.color = Color.WHITE
        canvas.drawCircle(if (isChecked) w - h / 2 else h / 2, h / 2, radius, paint)
    }
}
