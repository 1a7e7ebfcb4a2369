/*
 * A vertical LinearLayout that shows its first child and keeps the second hidden until expand()
 * reveals it, animating its height from 0 to the value given through setSecondLayoutHeight over
 * 250 ms. collapse() animates from the current height back to 0 and then hides it. The expanded
 * flag turns repeated calls into no-ops. One shared animator is cancelled before each new one, so
 * a collapse started mid-expansion takes over from the height already reached.
 */
package com.velbeto.dongbaohui.mylibrary.view.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 *
 * @Description 可展开布局：第一个子View为头部（parentLayout），第二个子View为展开部分（secondLayout），默认收起
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var expanded = false
    /**
     * Target height in pixels for expand(). It stays 0 until setSecondLayoutHeight is called, and
     * in that case expand animates from 0 to 0.
     */
    private var secondLayoutHeight = 0
    private var heightAnimator: ValueAnimator? = null

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The guard lets a layout with fewer than two children inflate without touching index 1.
        if (childCount > 1) {
            getSecondLayout().visibility = View.GONE
        }
    }

    fun getParentLayout(): View = getChildAt(0)

    fun getSecondLayout(): View = getChildAt(1)

    fun setSecondLayoutHeight(height: Int) {
        secondLayoutHeight = height
    }

    fun isExpanded(): Boolean = expanded

    fun expand() {
        if (expanded) return
        expanded = true
        val second = getSecondLayout()
        second.visibility = View.VISIBLE
        animateHeight(second, 0, secondLayoutHeight)
    }

    fun collapse() {
        if (!expanded) return
        expanded = false
        val second = getSecondLayout()
        animateHeight(second, second.height, 0) { second.visibility = View.GONE }
    }

    private fun animateHeight(view: View, from: Int, to: Int, end: () -> Unit = {}) {
        // Cancelling stops the previous animator's updates, so its end action, such as hiding
        // after a collapse, does not run once a new animation has started.
        heightAnimator?.cancel()
        heightAnimator = ValueAnimator.ofInt(from, to).apply {
            duration = 250
            addUpdateListener {
                // Writes the animated value as the child's layout height on each frame;
                // reassigning layoutParams requests a new layout.
                view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
                // The end action runs only on the final frame, when the fraction reaches 1.
                if (it.animatedFraction >= 1f) end()
            }
        }
        heightAnimator?.start()
    }
}
