/*
 * Supplies a dialog's DialogBean config and its current progress value.
 */
package com.velbeto.dongbaohui.minemodule.ui.dialog

import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean

interface OnDialogProgressChangeListener {
    val config: DialogBean
    fun progress(): Int
}
