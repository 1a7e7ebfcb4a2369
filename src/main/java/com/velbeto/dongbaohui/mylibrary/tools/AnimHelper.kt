/*
 * Holds helpers that run show and hide animations on views: view-animation sets that slide a panel
 * in from an edge, scale or fade it, animators that resize a view through its layout params, and
 * view-property animators for staggered horizontal slides. Most show/hide pairs have a public
 * entry point and a start method. When showing, the entry point posts the work to the view's queue
 * so a freshly visible view has been measured. The start method then reads the measured size and
 * builds the animation. None of the translations set fillAfter, so a view that slid out returns to
 * its layout position when the set ends unless the listener or the caller hides it.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import androidx.core.view.updateLayoutParams

object AnimHelper {
    var animaFlag = false

    /**
     * 显示客服时的动画
     */
    fun showHomeCustomService(view: View, showFlag: Boolean, value: Int) {
        if (showFlag) {
            // Animates the layout-param width from its current value to value over 300 ms through
            // ViewWrapper.
            doAnim(view, "width", value, 300)
        } else {
            doAnim(view, "width", value, 300)
        }
    }

    /**
     * 显示客服时的动画
     */
    fun showHomeAnswerTalk(view: View, showFlag: Boolean) {
        if (showFlag) {
            // Slides right by 100dp, converted to pixels, when showFlag is true, and back to 0
            // otherwise; the start value is fixed, so the view jumps to it if its current
            // translationX differs.
            val start = ObjectAnimator.ofFloat(
                view,
                "translationX",
                0f,
                SizeUtils.dp2px(100f).toFloat()
            )
            start.duration = 300
            start.start()
        } else {
            val start = ObjectAnimator.ofFloat(
                view,
                "translationX",
                SizeUtils.dp2px(100f).toFloat(),
                0f
            )
            start.duration = 300
            start.start()
        }

    }


    /**
     * 底部到顶部动画
     * @param showIt true  显示该view  false 隐藏该view
     */
    fun showOrHideBottom2TopAnim(
        showIt: Boolean,
        view: View,
        listener: (() -> Unit)? = null
    ) {
        // Showing is posted so measuredHeight is read after the view has been laid out; hiding
        // reads the current size at once.
        if (showIt) {
            view.post {
                startBottom2TopAnim(showIt, view, listener)
            }
        } else {
            startBottom2TopAnim(showIt, view, listener)
        }
    }

    fun startBottom2TopAnim(
        showIt: Boolean,
        view: View,
        listener: (() -> Unit)?
    ) {
        // Offsets are in pixels relative to the layout position: with a measured height of 200,
        // showing moves the view from 200px below to 0, and hiding moves it from 0 to 200px below.
        val layoutHeight = view.measuredHeight
        var animation: Animation

        animation = AnimationSet(true).apply {
            val translate = if (showIt) TranslateAnimation(
                0F,
                0F,
                layoutHeight.toFloat(),
                0F
            ) else TranslateAnimation(
                0F,
                0F,
                0F,
                layoutHeight.toFloat()
            )
            translate.duration = 300
            addAnimation(translate)

            // A duration set on an AnimationSet is pushed to its children, so this 300 ms governs
            // the translate.
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    listener?.invoke()
                }

                override fun onAnimationStart(animation: Animation?) {
                    view.show(true)
                }
            })
        }
        view.startAnimation(animation)


    }

    /**
     * 隐藏或者显示右侧编辑
     */
    fun showOrHideRightEdit(isShow: Boolean, duration: Long, vararg views: View) {
        if (isShow) {

            // Only the first view is posted on, and its measured width is the step used for every
            // view.
            views[0].post { startRightEditAnim(isShow, duration, views) }
        } else {
            startRightEditAnim(isShow, duration, views)
        }

    }

    private fun startRightEditAnim(
        isShow: Boolean,
        duration: Long,
        views: Array<out View>
    ) {
        var index = 0;
        val targetWidth = views[0].measuredWidth;
        for (view in views) {
            // Each later view gets a shorter duration and a larger offset: with duration 300 and a
            // width of 100, views 0, 1 and 2 animate for 300, 290 and 280 ms to translationX 180,
            // 280 and 380; a duration of 0 becomes 20 ms for all views, and hiding returns every
            // view to 0.
            val duration =
                if (duration == 0L) 20L else duration - index.toLong() * 10
            // This changes the real translationX property, so the offset persists after the
            // animation ends, unlike the view-animation helpers.
            ViewCompat.animate(view)
                .setDuration(duration)
                .translationX(
                    if (isShow) targetWidth * (index + 1.8f) else
                        0f
                ).start()
            index++
        }
    }


    /**
     * 显示或者是隐藏动画
     */
    fun showOrHideSide(isShow: Boolean, view: View, listener: (() -> Unit)? = null) {
        if (isShow) {
            // Posted for the same reason as the bottom slide: measuredWidth must be read after
            // layout.
            view.post { startSideAnim(isShow, view, listener) }
        } else {
            startSideAnim(isShow, view, listener)
        }

    }

    private fun startSideAnim(
        isShow: Boolean,
        view: View,
        listener: (() -> Unit)?
    ) {
        // Slides horizontally by the measured width: with a width of 300, showing moves the view
        // from 300px right to 0, and hiding moves it from 0 to 300px right.
        val targetWidth = view.measuredWidth
        val animation: Animation

        animation = AnimationSet(true).apply {
            val translate = if (isShow) TranslateAnimation(
                targetWidth.toFloat(),
                0F,
                0F,
                0F
            ) else TranslateAnimation(
                0F,
                targetWidth.toFloat(),
                0F,
                0F
            )
            translate.duration = 300
            addAnimation(translate)

            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    listener?.invoke()
                }

                override fun onAnimationStart(animation: Animation?) {
                    view.show(true)
                }
            })
        }
        view.startAnimation(animation)


    }

    /**
     * 顶部隐藏底部的view   到底部隐藏的动画
     * @param showIt true  显示该view  false 隐藏该view
     */
    fun showOrHideTop2BottomAnim(
        showIt: Boolean,
        view: View,
        listener: (() -> Unit)? = null
    ) {
        if (showIt) {
            view.post {
                startTop2BottomAnim(showIt, view, listener)
            }
        } else {
            startTop2BottomAnim(showIt, view, listener)
        }

    }

    fun startTop2BottomAnim(
        showIt: Boolean,
        view: View,
        listener: (() -> Unit)?
    ) {
        val layoutHeight = view.measuredHeight
        var animation: Animation
        animation = AnimationSet(true).apply {
            // A negative height moves the view above its layout position: with a height of 120,
            // showing runs from -120 to 0 and hiding from 0 to -120.
            val translate = if (showIt) TranslateAnimation(
                0F,
                0F,
                -layoutHeight.toFloat(),
                0F
            ) else TranslateAnimation(
                0F,
                0F,
                0F,
                -layoutHeight.toFloat()
            )
            translate.duration = 300
            addAnimation(translate)
            duration = 300;
            setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    listener?.invoke()
                }

                // Unlike the bottom and side variants, nothing is called at start, so visibility
                // stays as the caller set it.
                override fun onAnimationStart(animation: Animation?) {}
            })
        }
        view.startAnimation(animation)


    }


    /**
     * 折叠布局
     * @param showIt true  显示该view  false 隐藏该view
     */
    fun showOrHideZoomAnim(
        showIt: Boolean,
        view: ViewGroup,
        listener: (() -> Unit)? = null
    ) {
        // Always posted, for hiding too, so the height is read after layout.
        view.post {
            var firstLayoutHeight = view.measuredHeight
            if (showIt) {
                // A collapsed view (height 0) is measured with its current width exact and its
                // height unspecified, to get the full content height to expand to.
                if (firstLayoutHeight == 0) {
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    firstLayoutHeight = view.measuredHeight
                }
                startZoomAnim(showIt, view, firstLayoutHeight, listener)
            } else {
                startZoomAnim(showIt, view, firstLayoutHeight, listener)
            }
        }
    }

    fun startZoomAnim(
        showIt: Boolean,
        view: ViewGroup,
        secondLayoutHeight: Int,
        listener: (() -> Unit)?
    ) {
        // secondLayoutHeight is used only when showing; hiding starts from the current
        // layout-param height.
        val valueAnimator: ValueAnimator = if (showIt) {
            ValueAnimator.ofFloat(0f, 1f)

        } else {
            ValueAnimator.ofFloat(1f, 0f)
        }
        valueAnimator.duration = 300

        valueAnimator.addUpdateListener { animation ->
            val floatValue = animation.animatedValue as Float
            // updateLayoutParams needs the view to already have layout params.
            view.updateLayoutParams<ViewGroup.LayoutParams> {
                // Showing scales the target by the fraction (target 400 at 0.5 gives 200). Hiding
                // multiplies the current height each frame, so the shrink compounds (200 at 0.9
                // gives 180, then 180 at 0.8 gives 144) and ends at 0 when the fraction reaches 0.
                height = if (showIt) (secondLayoutHeight * floatValue).toInt() else {
                    (height * floatValue).toInt()
                }
            }
        }
        // When hiding, the listener is delayed 300 ms to match the animator duration; when
        // showing, it runs at once, before the animator starts.
        if (!showIt) {
            view.postDelayed({
                listener?.invoke()
            }, 300)
        }else {
            listener?.invoke()

        }
        //开启动画
        valueAnimator.start()
    }


    /**
     * view展开关闭动画
     */
    fun showOrHideScaleAnim(isShow: Boolean, view: View, listener: (() -> Unit)? = null) {

        if (isShow) {
            // Showing calls hide first; show is called again from onAnimationStart.
            view.hide(true)
        }
        val animation: Animation
        animation = AnimationSet(true).apply {
            val alpha = if (isShow) AlphaAnimation(0F, 1F) else AlphaAnimation(1F, 0F)
            alpha.duration = 200
            // The scale pivots at the horizontal center and the bottom edge, so the view grows up
            // from its bottom middle when shown and shrinks down to it when hidden.
            val scale = if (isShow) ScaleAnimation(
                0F,
                1F,
                0F,
                1F,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f,
                ScaleAnimation.RELATIVE_TO_SELF,
                1f
            ) else ScaleAnimation(
                1F,
                0F, 1f, 0F, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f,
                ScaleAnimation.RELATIVE_TO_SELF,
                1f
            )
            setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    //显示和消失都回调
                    listener?.invoke()
                }

                override fun onAnimationStart(animation: Animation?) {
                    view.show(true)

                }
            })
            scale.duration = 200
            addAnimation(alpha)
            addAnimation(scale)
            // The set's 200 ms applies to both children, and shareInterpolator true gives alpha
            // and scale the same easing.
            duration = 200

        }
        view.startAnimation(animation)
    }

    /**
     * 开启旋转动画
     */
    fun startRotateAnim(view: View) {
        // Rotates from 0 to 45 degrees about the center; fillAfter keeps the 45-degree pose after
        // the end, and endRotateAnim starts from that angle.
        val animation = RotateAnimation(
            0F, 45F,
            Animation.RELATIVE_TO_SELF, 0.5F,
            Animation.RELATIVE_TO_SELF, 0.5F
        )
        animation.duration = 200
        //平滑结束
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    /**
     * 开启旋转动画
     */
    fun endRotateAnim(view: View) {
        // Reverse of startRotateAnim; it starts at 45 degrees whatever pose the view currently
        // shows.
        val animation = RotateAnimation(
            45F, 0F,
            Animation.RELATIVE_TO_SELF, 0.5F,
            Animation.RELATIVE_TO_SELF, 0.5F
        )
        animation.duration = 200
        //平滑结束
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    /**
     * 展开动画
     */
    private fun doAnim(view: View, propertyName: String, value: Int, duration: Long) {
        // With a single value, ObjectAnimator reads the start from ViewWrapper's getter for
        // propertyName (getWidth for "width"), animates to value, and calls the matching setter
        // each frame.
        val objAnim = ObjectAnimator.ofInt(
            ViewWrapper(view),
            propertyName,
            value
        ).setDuration(
            duration
        )
        objAnim.start()
    }


    /**
     * Exposes layout-param width and height as getter/setter pairs that ObjectAnimator finds by
     * property name, since View has no public width setter; the getters can return MATCH_PARENT or
     * WRAP_CONTENT rather than pixels.
     */
    class ViewWrapper(private val target: View) {
        fun getWidth(): Int {
            return target.layoutParams.width
        }

        fun setWidth(width: Int) {
            target.layoutParams.width = width
            // requestLayout makes the new size take effect on the next layout pass.
            target.requestLayout()
        }

        fun getHeight(): Int {
            return target.layoutParams.height
        }

        fun setHeight(height: Int) {
            target.layoutParams.height = height
            target.requestLayout()
        }
    }


    /**
     * 焦点的闪动动画
     */

    fun btnPkAnim(view: View, isShow: Boolean) {
        if (isShow)
            view.show(true)

        val animation: Animation
        animation = AnimationSet(true).apply {
            val alpha = if (isShow) AlphaAnimation(0F, 1F) else AlphaAnimation(1F, 0F)
            alpha.duration = 500
            addAnimation(alpha)
            duration = 500
        }


        view.startAnimation(animation)
        // show(false) runs right after the 500 ms fade starts, not when it ends.
        if (!isShow) {
            view.show(false)
        }
    }


    enum class AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }


    /**
     * 显示动画
     *
     * @param view
     */
    fun showAndHideAnimation(view: View, show: Boolean) {
        val animation: AlphaAnimation
        if (show) {
            // The alpha stays constant (1 to 1, or 0 to 0) for 200 ms; fillAfter holds it until
            // onAnimationEnd clears the animation.
            animation = AlphaAnimation(1F, 1F)
        } else {
            animation = AlphaAnimation(0F, 0F)
        }
        animation.duration = 200
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation) {
                view.clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })

        view.animation = animation
        animation.start()
        // Visibility changes right after start, without waiting the 200 ms.
        if (show) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

}
