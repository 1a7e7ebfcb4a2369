/*
 * Describes one selectable text item and its click callback.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View

interface OnBaseITextTypeListener {
    val text: String?
    val isSelected: Boolean

    fun clickItem(v: View)
}
