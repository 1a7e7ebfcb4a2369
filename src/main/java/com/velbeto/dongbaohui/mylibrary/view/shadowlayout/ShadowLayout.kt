/*
 * A white FrameLayout whose GradientDrawable background gives the rounded shape. Through
 * clipToOutline, that shape also sets the outline that clips children and casts the 2 dp elevation
 * shadow. setSpecialCorner updates the four radii and invalidates the outline so clipping and
 * shadow follow the new shape. All corners start at 0.
 */
package com.velbeto.dongbaohui.mylibrary.view.shadowlayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils

/**
 * 带阴影的圆角布局：白色圆角背景，子View按圆角裁剪，阴影由elevation绘制
 */
open class ShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shapeDrawable = GradientDrawable().apply { setColor(Color.WHITE) }

    init {
        background = shapeDrawable
        clipToOutline = true
        elevation = SizeUtils.dp2px(2f).toFloat()
        setSpecialCorner(0, 0, 0, 0)
    }

    /**
     * 分别设置四个角的圆角半径（px）：左上、右上、左下、右下
     */
    fun setSpecialCorner(leftTop: Int, rightTop: Int, leftBottom: Int, rightBottom: Int) {
        // GradientDrawable takes x/y pairs clockwise from top-left, so bottom-right comes before
        // bottom-left.
        shapeDrawable.cornerRadii = floatArrayOf(
            leftTop.toFloat(), leftTop.toFloat(), rightTop.toFloat(), rightTop.toFloat(),
            rightBottom.toFloat(), rightBottom.toFloat(), leftBottom.toFloat(), leftBottom.toFloat()
        )
        // Without this call, clipping and shadow keep the previous corner shape until something
        // else invalidates the outline.
        invalidateOutline()
    }
}
