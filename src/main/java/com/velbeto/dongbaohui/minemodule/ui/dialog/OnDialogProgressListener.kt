package com.velbeto.dongbaohui.minemodule.ui.dialog

import android.text.SpannableStringBuilder

/**
 * Supplies progress, styled title and message, and message gravity.
 */
interface OnDialogProgressListener {
    val progress :Int
    val title: SpannableStringBuilder
    val mess: SpannableStringBuilder
    fun messGravity(): Int
}
