/*
 * Provides an optional DialogBean config and receives the button choice through next.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean

interface OnDialogCommitTipNextListener {
    val config: DialogBean?
    fun next(bool: Boolean)
}
