/*
 * Supplies a dialog's progress, an optional styled title and message, and a gravity value for the
 * message.
 */
package com.velbeto.dongbaohui.minemodule.ui.dialog

import android.text.SpannableStringBuilder

interface OnDialogProgressListener {
    fun getProgress(): Int
    fun getTitle(): SpannableStringBuilder?
    fun getMess(): SpannableStringBuilder?
    fun messGravity(): Int
}
