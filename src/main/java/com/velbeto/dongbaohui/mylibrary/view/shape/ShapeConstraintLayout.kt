/*
 * A ConstraintLayout whose background is one GradientDrawable built from the ShapeView styleable
 * attributes: fill colour, stroke colour and width, and corner radius. The colour setters and the
 * init block each call updateShape, which rewrites every property and sets the drawable as the
 * background again. strokeWidth and cornerRadius are read only from XML.
 */
package com.velbeto.dongbaohui.mylibrary.view.shape

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.mylibrary.R

/**
 * 支持形状背景的ConstraintLayout，属性与[ShapeView]相同（填充色、边框、圆角）
 */
class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val shapeDrawable = GradientDrawable()

    /**
     * 填充颜色
     */
    var fillColor: Int = Color.WHITE
        set(value) {
            field = value
            updateShape()
        }

    /**
     * 边框颜色
     */
    var strokeColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            updateShape()
        }

    /**
     * In pixels; defaults to 1 dp when sv_strokeWidth is absent from XML.
     */
    private var strokeWidth = 0
    private var cornerRadius = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        // These assignments go through the setters and call updateShape before strokeWidth and
        // cornerRadius are read, so the final updateShape after recycle is what applies all four
        // values.
        fillColor = array.getColor(R.styleable.ShapeView_sv_fillColor, Color.WHITE)
        strokeColor = array.getColor(R.styleable.ShapeView_sv_strokeColor, Color.TRANSPARENT)
        strokeWidth = array.getDimensionPixelSize(R.styleable.ShapeView_sv_strokeWidth, SizeUtils.dp2px(1f))
        cornerRadius = array.getDimensionPixelSize(R.styleable.ShapeView_sv_cornerRadius, 0)
        // recycle returns the TypedArray for reuse, so it is not read after this point.
        array.recycle()
        updateShape()
    }

    private fun updateShape() {
        shapeDrawable.setColor(fillColor)
        shapeDrawable.cornerRadius = cornerRadius.toFloat()
        // A transparent stroke draws nothing, so the width only counts once a colour is set.
        shapeDrawable.setStroke(if (strokeColor == Color.TRANSPARENT) 0 else strokeWidth, strokeColor)
        background = shapeDrawable
    }
}
