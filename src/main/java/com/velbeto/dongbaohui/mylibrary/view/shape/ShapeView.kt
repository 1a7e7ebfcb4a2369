/*
 * Builds a shaped background for a TextView from XML attributes and centers a single compound
 * drawable together with its text. The constructor reads every attribute into fields once.
 * onMeasure turns those fields into the normal GradientDrawable, which has either a fill or a
 * two-color gradient, plus a shape, corners and a stroke. When the press effect is on, it wraps
 * that drawable in a ripple or a pressed/default state list. onLayout sizes the padding around the
 * drawable-plus-text block, and onDraw shifts the canvas by half the leftover space. The setters
 * only change a field and call requestLayout, so new values apply on the next measure pass.
 */
package com.velbeto.dongbaohui.mylibrary.view.shape

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.mylibrary.R

/**
 * 支持快速为TextView添加形状背景
 */
class ShapeView : AppCompatTextView {

    /**
     * Reconfigured on every measure pass and reused as the plain background, the ripple's content
     * and the state list's default entry.
     */
    private val normalGradientDrawable: GradientDrawable  by lazy {
        GradientDrawable()
    }

    private val pressedGradientDrawable: GradientDrawable  by lazy {
        GradientDrawable()
    }

    /**
     * Drawable width, drawable padding, text width and left padding, computed in onLayout for
     * left/right drawables; onDraw centers only when it is above zero.
     */
    private var contentWidth: Float = 0f
    /**
     * Drawable height, drawable padding and the height of all text lines, computed in onLayout for
     * top/bottom drawables.
     */
    private var contentHeight: Float = 0f

    private val stateListDrawable: StateListDrawable by lazy {
        StateListDrawable()
    }

    /**
     * 0:矩形
     * 1:椭圆
     * 2:线条
     * 3:环形
     */
    private var mShapeMode: Int = 0

    /**
     * 填充颜色
     */
    private var mFillColor: Int = 0

    /**
     * 按压颜色
     */
    private var mPressedColor: Int = 0

    /**
     * 边框颜色
     */
    private var mStrokeColor: Int = 0

    /**
     * 边框宽度
     */
    private var mStrokeWidth: Int = 0

    /**
     * 默认四个角全圆角半径
     * 左上圆角半径
     * 圆角位置
     */
    private var mCornerRadius: Int = 0
    /**
     * Used only when mCornerPosition selects specific corners; zero or less falls back to
     * mCornerRadius.
     */
    private var mTopLeftCornerRadius: Int = 0
    /**
     * -1 rounds all four corners with mCornerRadius; any other value is an OR of the companion
     * flags, e.g. 1 or 2 = 3 rounds both top corners.
     */
    private var mCornerPosition: Int = 0

    /**
     * 是否启用按压效果
     */
    private var mActiveEnabled: Boolean = false

    /**
     * 图片位置
     */
    private var mDrawablePosition: Int = 0

    /**
     * 渐变开始颜色
     */
    private var mStartColor: Int = 0

    /**
     * 渐变色结束颜色
     */
    private var mEndColor: Int = 0

    /**
     * Gates the gradient because the -1 color defaults cannot be told apart from a real color,
     * since -1 is opaque white.
     */
    private var mHasGradient: Boolean = false
    /**
     * 渐变方向
     */
    private var mOrientation: Int = 0

    /**
     * 是否居中显示
     */
    private var mIsCenter: Boolean = false


    /**
     * JvmOverloads generates the one-, two- and three-argument constructors used by code and by
     * layout inflation.
     */
    @JvmOverloads
    constructor(context: Context, attribute: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attribute, defStyleAttr) {
        val array: TypedArray = context.obtainStyledAttributes(attribute, R.styleable.ShapeView)

        mShapeMode = array.getInt(R.styleable.ShapeView_sv_shapeMode, 0)

        mFillColor = array.getColor(R.styleable.ShapeView_sv_fillColor, Color.WHITE)

        mPressedColor = array.getColor(R.styleable.ShapeView_sv_pressedColor, 0xff666666.toInt())

        mStrokeColor = array.getColor(R.styleable.ShapeView_sv_strokeColor, Color.TRANSPARENT)

        mStrokeWidth = array.getDimensionPixelSize(R.styleable.ShapeView_sv_strokeWidth, 0)

        mCornerRadius = array.getDimensionPixelSize(R.styleable.ShapeView_sv_cornerRadius, 0)

        mTopLeftCornerRadius = array.getDimensionPixelSize(R.styleable.ShapeView_sv_top_left_cornerRadius, 0)

        mCornerPosition = array.getInt(R.styleable.ShapeView_sv_cornerPosition, -1)

        mActiveEnabled = array.getBoolean(R.styleable.ShapeView_sv_activeEnabled, false)

        // Index into compoundDrawables (0 left, 1 top, 2 right, 3 bottom); -1 turns off the
        // padding and centering logic.
        mDrawablePosition = array.getInt(R.styleable.ShapeView_sv_drawablePosition, -1)

        mStartColor = array.getColor(R.styleable.ShapeView_sv_startColor, -1)

        mEndColor = array.getColor(R.styleable.ShapeView_sv_endColor, -1)

        mHasGradient = array.hasValue(R.styleable.ShapeView_sv_startColor) && array.hasValue(R.styleable.ShapeView_sv_endColor)

        mOrientation = array.getColor(R.styleable.ShapeView_sv_orientation, 0)

        mIsCenter = array.getBoolean(R.styleable.ShapeView_sv_is_center, false)

        array.recycle()
    }

    /**
     * 组合标识，用位运算
     */
    private fun containsFlag(flagSet: Int, flag: Int): Boolean {
        // True when OR-ing adds no new bit, i.e. every bit of flag is set. Example: flagSet 5 with
        // flag 4 gives 5, so true; with flag 2 it gives 7, so false.
        return flagSet or flag == flagSet
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val gradientDrawable = normalGradientDrawable

        // mHasGradient records whether both gradient colors were given. Both colors must be set, otherwise
        // the solid fill color is used.
        if (mHasGradient) {
            gradientDrawable.colors = intArrayOf(mStartColor, mEndColor)
            // 0 gives top-to-bottom and 1 gives left-to-right; other values leave the orientation
            // unchanged.
            when (mOrientation) {
                0 -> gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                1 -> gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
        } else {
            gradientDrawable.setColor(mFillColor)
        }

        // Values outside 0..3 keep the previous shape, which is a rectangle for a new
        // GradientDrawable.
        when (mShapeMode) {
            0 -> gradientDrawable.shape = GradientDrawable.RECTANGLE
            1 -> gradientDrawable.shape = GradientDrawable.OVAL
            2 -> gradientDrawable.shape = GradientDrawable.LINE
            3 -> gradientDrawable.shape = GradientDrawable.RING
        }

        // 设置圆角
        if (mCornerPosition == -1) {
            // COMPLEX_UNIT_PX returns the value unchanged, so the radius stays in pixels.
            gradientDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mCornerRadius.toFloat(), resources.displayMetrics))
        } else {
            // Eight floats, an x and a y radius per corner, in the order top-left, top-right,
            // bottom-right, bottom-left.
            gradientDrawable.cornerRadii = getCornerRadiusByPosition()
        }

        // 设置边框
        if (mStrokeColor != Color.TRANSPARENT) {
            gradientDrawable.setStroke(mStrokeWidth, mStrokeColor)
        } else {
            // Resetting to width zero clears a stroke left by an earlier pass after the color is
            // set to transparent.
            gradientDrawable.setStroke(0, Color.TRANSPARENT)
        }

        // 设置背景
        val drawable = if (mActiveEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A null mask makes the ripple clip to the normal drawable's shape.
                RippleDrawable(ColorStateList.valueOf(mPressedColor), normalGradientDrawable, null)
            } else {
                //按下状态Drawable
                val pressedGradientDrawable = pressedGradientDrawable
                // Solid pressed color with the same shape, uniform radius and stroke; it does not
                // copy the gradient or the per-corner radii.
                pressedGradientDrawable.setColor(mPressedColor)
                when (mShapeMode) {
                    0 -> pressedGradientDrawable.shape = GradientDrawable.RECTANGLE
                    1 -> pressedGradientDrawable.shape = GradientDrawable.OVAL
                    2 -> pressedGradientDrawable.shape = GradientDrawable.LINE
                    3 -> pressedGradientDrawable.shape = GradientDrawable.RING
                }
                //弧角
                pressedGradientDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mCornerRadius.toFloat(),resources.displayMetrics))
                //边框
                pressedGradientDrawable.setStroke(mStrokeWidth, mStrokeColor)
                val stateListDrawable = stateListDrawable
                // StateListDrawable uses the first matching entry, so the pressed entry must come
                // before the empty catch-all set.
                stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedGradientDrawable)
                stateListDrawable.addState(intArrayOf(), normalGradientDrawable)
                stateListDrawable
            }
        } else {
            normalGradientDrawable
        }
        background = drawable
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (mDrawablePosition > -1) {
            val drawables = compoundDrawables
            val drawable = drawables[mDrawablePosition]
            if (drawable != null) {
                val drawablePadding = compoundDrawablePadding
                if (mDrawablePosition == 1 || mDrawablePosition == 3) { //上或下有图片
                    val drawableHeight = drawable.intrinsicHeight
                    val fontMetrics: Paint.FontMetrics = paint.fontMetrics
                    // One line's height from ascent to descent, rounded up. Example: ascent -30.2
                    // and descent 8.1 give 38.3, which rounds to 39.
                    val regionHeight = Math.ceil((fontMetrics.descent.toDouble() - fontMetrics.ascent.toDouble())).toFloat()
                    val lineSpace = (lineCount - 1) * lineSpacingExtra
                    // Example: 2 lines of 39 px with 4 px extra spacing give 39*2+4 = 82.
                    val totalHeight = regionHeight * lineCount + lineSpace
                    contentHeight = drawableHeight + drawablePadding + totalHeight
                    // All leftover height goes to bottom padding, so the content sits in the top
                    // contentHeight pixels. Example: height 200 and contentHeight 130 give bottom
                    // padding 70, and onDraw later shifts down by 35.
                    setPadding(0, 0, 0, (height - contentHeight).toInt())
                    gravity = Gravity.CENTER
                    changeTintContextWrapperToActivity()
                    return
                } else if (mDrawablePosition == 0 || mDrawablePosition == 2) { //左或右有图片
                    val drawableWidth = drawable.intrinsicWidth
                    contentWidth = drawableWidth + drawablePadding + paint.measureText(text.toString()) + paddingLeft
                    // Example: width 300, drawable 24, drawable padding 8, text 100 and left
                    // padding 10 give contentWidth 142 and right padding 158.
                    val paddingRight = (width - contentWidth).toInt()
                    setPadding(paddingLeft, 0, paddingRight, 0)
                }
            }
        }
        gravity = Gravity.CENTER
        changeTintContextWrapperToActivity()
    }

    override fun onDraw(canvas: Canvas) {
        if (mIsCenter) {
            // The onLayout padding pushes the content to the start edge; translating by half the
            // leftover width moves it to the middle. Example: 300 minus 142, halved, gives 79.
            if (contentWidth > 0 && (mDrawablePosition == 0 || mDrawablePosition == 2)) {
                val leftDistance = (width - contentWidth) / 2
                canvas.translate(leftDistance, 0f)
                super.onDraw(canvas)
                return
            } else if (contentHeight > 0 && (mDrawablePosition == 1 || mDrawablePosition == 3)) {
                val topDistance = (height - contentHeight) / 2
                canvas.translate(0f, topDistance)
            }
        }
        super.onDraw(canvas)
    }

    /**
     * 低版本(< 5.0)通过反射把View持有的mContext替换为所在的Activity
     */
    private fun changeTintContextWrapperToActivity() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val activity: Activity? = activity
            if (activity != null) {
                var cls: Class<*>? = javaClass
                // getDeclaredField sees only fields declared on that exact class, so the loop
                // climbs superclasses; failures are printed and the search goes on.
                while (cls != null) {
                    try {
                        val mContext = cls.getDeclaredField("mContext")
                        mContext.isAccessible = true
                        // Replaces the view's context with the Activity and stops after the first
                        // successful write.
                        mContext[this] = activity
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    cls = cls.superclass
                }
            }
        }
    }

    /**
     * 获取上下文的Activity
     */
    private val activity: Activity?
        private get() {
            // Unwraps baseContext layers until an Activity appears, and returns null once a
            // context that is not a ContextWrapper is reached.
            var context: Context = context
            while (true) {
                when (context) {
                    is ContextWrapper -> {
                        if (context is Activity) {
                            return context
                        }
                        context = (context as ContextWrapper).baseContext
                    }
                    else -> return null
                }
            }
        }

    /**
     * 根据mCornerPosition属性判断哪些角是圆角
     */
    private fun getCornerRadiusByPosition(): FloatArray {
        // All corners start square; only corners whose flag is set get a radius.
        val cornerRadius = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        val cornerRadiusValue = mCornerRadius.toFloat()
        //左上圆角
        if (containsFlag(mCornerPosition, TOP_LEFT)) {
            if (mTopLeftCornerRadius > 0) {
                cornerRadius[0] = mTopLeftCornerRadius.toFloat()
                cornerRadius[1] = mTopLeftCornerRadius.toFloat()
            } else {
                cornerRadius[0] = cornerRadiusValue
                cornerRadius[1] = cornerRadiusValue
            }
        }
        //右上圆角
        if (containsFlag(mCornerPosition, TOP_RIGHT)) {
            cornerRadius[2] = cornerRadiusValue
            cornerRadius[3] = cornerRadiusValue
        }
        //右下圆角
        if (containsFlag(mCornerPosition, BOTTOM_RIGHT)) {
            cornerRadius[4] = cornerRadiusValue
            cornerRadius[5] = cornerRadiusValue
        }
        //左下圆角
        if (containsFlag(mCornerPosition, BOTTOM_LEFT)) {
            cornerRadius[6] = cornerRadiusValue
            cornerRadius[7] = cornerRadiusValue
        }
        // Example: mCornerPosition 3 with radius 12 gives [12,12,12,12,0,0,0,0]. Note that
        // BOTTOM_RIGHT (8) fills slots 4 and 5 and BOTTOM_LEFT (4) fills slots 6 and 7.
        return cornerRadius
    }

    /**
     * 动态设置属性值api
     * 填充颜色
     */
    fun setSv_fillColor(color: Int): Unit {
        // No visible effect while mHasGradient is true, since onMeasure then uses the gradient
        // colors.
        mFillColor = color
        requestLayout()
    }

    /**
     * 渐变色
     */
    fun setSv_Color(startColor: Int,endColor:Int): Unit {
        mStartColor = startColor
        mEndColor = endColor
        // Turns the gradient on even if the XML gave no gradient colors.
        mHasGradient = true
        requestLayout()

    }

    /**
     * 边框颜色
     */
    fun setSv_strokeColor(strokeColor: Int): Unit {
        // Color.TRANSPARENT removes the stroke on the next measure pass; the width set in XML is
        // kept.
        mStrokeColor = strokeColor
        requestLayout()
    }

    fun setCornerRadius(cornerRadius: Float): Unit {
        // Takes dp and stores pixels, matching the pixel units read from XML. Example: 8 dp at
        // density 2 gives 16.
        val value = SizeUtils.dp2px(cornerRadius)
        mCornerRadius = value
        requestLayout()
    }

    fun setCornerPosition(cornerPosition: Int): Unit {
        mCornerPosition = cornerPosition
        requestLayout()
    }

    fun setDrawablePosition(drawablePosition: Int): Unit {
        mDrawablePosition = drawablePosition
        requestLayout()
    }

    fun setIsCenter(isCenter: Boolean): Unit {
        // Centering uses the content sizes computed in onLayout, so a layout pass is requested.
        mIsCenter = isCenter
        requestLayout()
    }

    companion object {

        /**
         * 圆角标识：下面给出对应的值
         * TOP_LEFT = 0x01
         * TOP_RIGHT = TOP_LEFT << 1
         * BOTTOM_LEFT = TOP_LEFT << 2
         * BOTTOM_RIGHT = TOP_LEFT << 3
         */
        val TOP_LEFT = 0x01
        /**
         * Each flag has its own bit, so any subset can be combined with or and tested with
         * containsFlag.
         */
        val TOP_RIGHT = TOP_LEFT shl 1
        val BOTTOM_LEFT = TOP_LEFT shl 2
        val BOTTOM_RIGHT = TOP_LEFT shl 3
    }
}
