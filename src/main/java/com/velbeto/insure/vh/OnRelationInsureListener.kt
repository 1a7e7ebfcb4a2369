/*
 * Adds dismiss, refresh, paging and commit callbacks on top of edit text change events.
 */
package com.velbeto.insure.vh

import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener

interface OnRelationInsureListener : OnEditTextChangeListener {
    fun dismiss()
    fun refresh()
    fun loadMore()
    fun commit()
}
