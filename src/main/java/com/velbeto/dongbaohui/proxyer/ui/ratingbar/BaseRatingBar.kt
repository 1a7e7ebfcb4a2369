/*
 * Draws numStars five-pointed stars in a row of square cells, each first in the empty paint and
 * then, up to rating, in the fill paint clipped to the rating's share of that cell. onMeasure asks
 * for 16dp per star. onDraw rebuilds one shared Path per star through star() and paints it at
 * once. onTouchEvent turns a finger lift into a whole-star rating, calls performClick and then the
 * listener. Setting rating from code clamps and redraws but does not call the listener.
 */
package com.velbeto.dongbaohui.proxyer.ui.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A row of numStars five-pointed stars, filled up to rating. A tap sets the rating to the star
 * touched; with clearing enabled, tapping the current rating again sets it to 0.
 */
open class BaseRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean)
    }

    var numStars = 5
    private var clearRatingEnabled = false
    private var listener: OnRatingChangeListener? = null
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0xB4, 0x00) }
    private val path = Path()

    var rating = 0f
        set(value) {
            // Clamped to 0..numStars, so with 5 stars a value of 7 becomes 5 and -1 becomes 0.
            field = value.coerceIn(0f, numStars.toFloat())
            invalidate()
        }

    fun setClearRatingEnabled(enabled: Boolean) {
        clearRatingEnabled = enabled
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (16 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size * numStars, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // The cell side is the smaller of a width share and the full height, so stars stay square;
        // any spare width is left at the right.
        val size = min(width.toFloat() / numStars, height.toFloat())
        for (i in 0 until numStars) {
            star(i * size + size / 2, height / 2f, size / 2)
            canvas.drawPath(path, emptyPaint)
            if (rating > i) {
                // A partly filled star is clipped at the rating's fraction.
                canvas.save()
                // With rating 2.5, stars 0 and 1 fill fully, star 2 is clipped to the left half of
                // its cell, and star 3 fails the check above.
                canvas.clipRect(i * size, 0f, i * size + size * min(1f, rating - i), height.toFloat())
                canvas.drawPath(path, fillPaint)
                canvas.restore()
            }
        }
    }

    private fun star(cx: Float, cy: Float, r: Float) {
        path.reset()
        for (p in 0 until 10) {
            val radius = if (p % 2 == 0) r else r * 0.4f
            val angle = Math.PI * p / 5 - Math.PI / 2
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (p == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || event.action != MotionEvent.ACTION_UP) return isEnabled
        // Taps map over equal shares of the full width: width 500 and x 230 give ceil(2.3) = 3,
        // while x 0 gives 0, which is raised to 1.
        var touched = ceil(event.x / (width.toFloat() / numStars)).coerceIn(1f, numStars.toFloat())
        if (clearRatingEnabled && touched == rating) touched = 0f
        rating = touched
        performClick()
        listener?.onRatingChange(this, rating, true)
        return true
    }
}
