package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View

/**
 * This describes one text option with its selected flag and click callback.
 */
interface OnBaseITextTypeListener {
    fun getText(): String
    fun isSelected(): Boolean

    fun clickItem(v: View)
}
