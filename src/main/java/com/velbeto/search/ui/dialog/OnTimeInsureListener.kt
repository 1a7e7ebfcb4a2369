/*
 * Adds an adapter lookup and a close action to the bottom button callbacks, so one object can
 * drive the whole grid popup.
 */
package com.velbeto.search.ui.dialog

import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBottomCommitListener

interface OnTimeInsureListener: OnBottomCommitListener {
    fun adapter(): BaseNewRecyclerAdapter
    fun closeDialog()
}
