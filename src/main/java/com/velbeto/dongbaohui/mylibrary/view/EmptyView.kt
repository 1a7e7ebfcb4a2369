/*
 * A FrameLayout that inflates one empty-state layout and switches it between states by type,
 * keeping type 0 on screen for at least 300 ms. show(0) records startTime and shows at once. Any
 * other show, and hide, goes through delayTask, which waits out what remains of the 300 ms and
 * then resets startTime so later calls run at once. pendingJob holds the waiting change, and each
 * new call cancels it, so only the latest change is applied.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.velbeto.dongbaohui.libcoremodule.network.AppExt.NULL
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.show

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EmptyView : FrameLayout {


    private lateinit var holder: ViewLayoutEmptyHolder

    constructor(context: Context) : this(context, NULL())
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        val view = createView(this, R.layout.view_layout_empty)
        addView(view)
        holder = ViewLayoutEmptyHolder(view)
    }

    private var startTime = 0L
    private var pendingJob: Job? = null
    fun show(type: Int) {
        (this as View).show(true)

        // type 0 is shown at once and starts the timer for the other states
        if (type == 0) {
            // Cancels a waiting change so that it cannot overwrite type 0 when its delay ends.
            pendingJob?.cancel()
            pendingJob = null
            startTime = System.currentTimeMillis()
            holder.show(type)
        } else {
            delayTask {
                holder.show(type)
            }
        }
    }

    fun hide() {
        delayTask {
            (this as View).show(false)
        }
    }

    // Runs the listener no earlier than 300 ms after startTime
    private fun delayTask(listener: () -> Unit) {
        // Example: show(0) at 1000 ms and hide at 1100 ms gives time 100, so the hide waits 200
        // ms; with startTime 0, time is the whole clock value and the listener runs at once.
        val time = System.currentTimeMillis() - startTime
        // Reset so that the next change within the same cycle does not wait again.
        startTime = 0L
        pendingJob?.cancel()
        if (time > 300) {
            listener()
        } else {
            // Delays on the main thread, so the listener touches the views on the UI thread.
            pendingJob = MainScope().launch(Dispatchers.Main) {
                delay(300 - time)
                listener()
            }
        }
    }


    fun setMess(mess: String?) {
        (holder.bind).tvEmpty.text = mess
    }

    fun setMess(mess: CharSequence?) {
        (holder.bind).tvEmpty.text = mess
    }
}
