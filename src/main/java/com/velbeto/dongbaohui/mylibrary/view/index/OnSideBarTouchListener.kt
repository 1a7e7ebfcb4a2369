/*
 * Implementers receive onTouch for the category under the finger, then onTouchEnd once the finger
 * lifts.
 */
package com.velbeto.dongbaohui.mylibrary.view.index

interface OnSideBarTouchListener {
    /**
     * 当手指触摸时回调
     *
     * @param text 相应的分类
     * @param position 相应的所在位置
     */
    fun onTouch(text: String?, position: Int)

    /**
     * 当手指离开后回调
     */
    fun onTouchEnd()
}
