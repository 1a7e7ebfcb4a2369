/*
 * Single callback that receives a vertical scroll amount as an Int.
 */
package com.velbeto.dongbaohui.mylibrary.common.listener

interface OnRecyclerListener {
    /**
     * 纵向滚动回调
     */
    fun scrollY(y: Int)
}
