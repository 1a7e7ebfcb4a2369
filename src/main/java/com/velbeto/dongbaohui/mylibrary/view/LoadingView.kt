/*
 * Image view that spins endlessly by animating its rotation from 0 to 359 degrees each second at
 * constant speed, restarting at 0. play starts it when stopped and otherwise toggles between
 * playing and paused. stop ends the animation and returns to the stopped state.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

@Suppress("MemberVisibilityCanBePrivate")
class LoadingView : AppCompatImageView {
    /**
     * Both shorter constructors delegate to the three-argument one, so init always runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    companion object {
        const val PROPERTY_NAME = "rotation"
        const val START_VALUE = 0f
        const val END_VALUE = 359f

        const val STATE_PLAYING = 0x1
        const val STATE_PAUSE = 0x2
        const val STATE_STOP = 0x3
    }

    private lateinit var objectAnimator: ObjectAnimator
    /**
     * Starts as 0 but init sets STATE_STOP; any value outside the three constants makes play do
     * nothing.
     */
    var state = 0

    val `object`: LoadingView
        get() = this

    private fun init() {
        state = STATE_STOP
        objectAnimator = ObjectAnimator.ofFloat(this.`object`, PROPERTY_NAME, START_VALUE, END_VALUE)
        objectAnimator.duration = 1000L
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.repeatMode = ValueAnimator.RESTART
    }

    fun play() {
        when (state) {
            STATE_PLAYING -> {
                objectAnimator.pause()
                state = STATE_PAUSE
            }
            STATE_PAUSE -> {
                objectAnimator.resume()
                state = STATE_PLAYING
            }
            STATE_STOP -> {
                objectAnimator.start()
                state = STATE_PLAYING
            }
            else -> {

            }
        }
    }

    fun stop() {
        // end() jumps the rotation to its final value before the state resets, so the next play
        // starts again from 0.
        objectAnimator.end()
        state = STATE_STOP
    }

}
