/*
 * Supplies one tag's styled text as a SpannableStringBuilder.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.text.SpannableStringBuilder

/**
 * tag标签
 */
interface OnBaseITagListener {
    fun tagText(): SpannableStringBuilder
}
