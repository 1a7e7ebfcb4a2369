package com.velbeto.dongbaohui.mylibrary.tools.xtablayout

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.blankj.utilcode.util.SizeUtils
import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.KDTabIndicator

/**
 * 选中Tab下方的红色圆角条：fixedWidth 为 true 时为居中的16dp短条，否则与Tab同宽
 */
class CustomKDRecIndicator(tabLayout: KDTabLayout, private val fixedWidth: Boolean = true) :
    KDTabIndicator(tabLayout) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF514A") }
    private val rect = RectF()
    private val height = SizeUtils.dp2px(3f).toFloat()
    private val width = SizeUtils.dp2px(16f).toFloat()

    override fun draw(canvas: Canvas, left: Float, right: Float, bottom: Float) {
        if (fixedWidth) {
            val center = (left + right) / 2
            rect.set(center - width / 2, bottom - height, center + width / 2, bottom)
        } else {
            rect.set(left, bottom - height, right, bottom)
        }
        canvas.drawRoundRect(rect, height / 2, height / 2, paint)
    }
}
