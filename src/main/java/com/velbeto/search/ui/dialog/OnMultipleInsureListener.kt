/*
 * Callbacks that the list holder uses to get its adapter and to close the popup.
 */
package com.velbeto.search.ui.dialog

import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter

interface OnMultipleInsureListener {
    fun clickItem(position: Int)
    fun adapter(): BaseNewRecyclerAdapter
    fun closeDialog()
}
