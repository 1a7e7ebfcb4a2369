/*
 * Countdown view that shows hours, minutes and seconds in three text fields. startCount runs a
 * java.util.Timer that ticks every second on its own thread. Each tick calls updateTime, which
 * launches a coroutine to set the texts on the main thread. When the count runs out, the listener
 * is called and freeView cancels the timer and the latest job. Detaching from the window also
 * calls freeView. updateTimeDefault sets the texts directly on the caller's thread.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineVCountTimerBinding
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.initLayoutParam
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CountTimer : FrameLayout {
    private lateinit var holder: MineVCountTimerBinding
    constructor(context: Context) : this(context, AppExt.NULL())
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        createView(context, R.layout.mine_v_count_timer).also {
            it.initLayoutParam(-2, -2)
            addView(it)
            holder = MineVCountTimerBinding.bind(it)
            holder.tvH.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
            holder.tvM.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
            holder.tvS.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
        }
    }

    /**
     * Invoked from the Timer's background thread, not the main thread.
     */
    private var countTimerListener: (() -> Unit)? = null
    fun setOnCountTimerListener(listener: () -> Unit) {
        this.countTimerListener = listener
    }

    /**
     * Holds only the most recently launched update; earlier launches are overwritten here.
     */
    private var job: Job? = null
    fun updateTime(time: Int) {
        // The timer thread cannot touch views, so the text update is dispatched to Main. Example:
        // 3725 gives h=1, m=2, s=5, shown as "01", "02", "05".
        job = MainScope().launch(Dispatchers.Main) {
            var h: Int = time / 3600
            var m: Int = (time % 3600) / 60
            var s: Int = (time % 3600) % 60
            var shour = getTimeData(h)
            var sminute = getTimeData(m)
            var ssecond = getTimeData(s)
            holder.tvH.text = shour
            holder.tvM.text = sminute
            holder.tvS.text = ssecond
        }
    }

    /**
     * Negative values are ignored; the caller must be on the main thread.
     */
    fun updateTimeDefault(time: Int) {
        if (time >= 0) {
            var h: Int = time / 3600
            var m: Int = (time % 3600) / 60
            var s: Int = (time % 3600) % 60
            var shour = getTimeData(h)
            var sminute = getTimeData(m)
            var ssecond = getTimeData(s)
            holder.tvH.text = shour
            holder.tvM.text = sminute
            holder.tvS.text = ssecond
        }
    }

    /**
     * Pads to two digits: 7 becomes "07", and zero or negative becomes "00"; 100 hours shows as
     * "100".
     */
    private fun getTimeData(count: Int): String {
        if (count <= 0) {
            return "00"
        } else if (count < 10) {
            return "0${count}"
        } else {
            return count.toString()
        }
    }

    private var timer: Timer? = null

    // Ticks once per second; notifies the listener and stops when the count reaches zero
    fun startCount(time: Int) {
        var timeCount = time
        // Cancels any running countdown, so calling again restarts the count instead of running
        // two timers.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Display happens before the decrement, with no initial delay. With time=3, ticks
                // show 3, 2, 1, and the listener then fires; 0 is never shown by this path.
                updateTime(timeCount)
                --timeCount
                if (timeCount <= 0) {
                    countTimerListener?.invoke()
                    // Runs on the timer's own thread; cancelling there lets the current run finish
                    // and stops later ticks.
                    freeView()
                }
            }
        }, 0, 1000)
    }

    fun freeView() {
        if (timer != null) {
            timer?.cancel()
        }
        timer = null
        if (job != null) {
            job?.cancel()
        }
        job = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        freeView()
    }
}
