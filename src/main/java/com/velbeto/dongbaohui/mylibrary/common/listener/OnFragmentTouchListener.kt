/*
 * A single callback handed each MotionEvent, whose Boolean result the caller acts on.
 */
package com.velbeto.dongbaohui.mylibrary.common.listener

import android.view.MotionEvent

interface OnFragmentTouchListener {
    /**
     * 判断是否移除拦截ViewPager的触摸事件
     */
    fun onTouch(ev: MotionEvent): Boolean
}
