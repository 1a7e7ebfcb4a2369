/*
 * Forwards a click to onCheckClick only when 800 ms or more have passed since the last forwarded
 * click.
 */
package com.velbeto.dongbaohui.mylibrary.common.listener

import android.view.View

abstract class OnCheckClickListener : View.OnClickListener {

    /**
     * 两次单击的最小间隔时间值
     */
    private val delayTime = 800

    /**
     * 点击的时间
     */
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Taps at 1000, 1500 and 1800 ms forward the first and third.
        if (currentTime - lastClickTime >= delayTime) {
            lastClickTime = currentTime
            onCheckClick(v)
        }
    }
    /**
     * 选择点击事件
     */
    abstract fun onCheckClick(v: View)
}
