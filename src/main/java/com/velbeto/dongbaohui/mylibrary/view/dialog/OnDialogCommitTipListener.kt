/*
 * Supplies a tip dialog's texts, message gravity and background resource IDs; the holders call
 * clickItem with false for left, true for right.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import android.text.SpannableStringBuilder
import android.view.View

interface OnDialogCommitTipListener {
    val leftText: SpannableStringBuilder?
    val rightText: SpannableStringBuilder?
    val title: SpannableStringBuilder?
    val mess: SpannableStringBuilder?
    val messGravity: Int
    val dialogBg: Int
    val leftBg: Int
    val rightBg: Int
    fun clickItem(bool: Boolean, v: View)
}
