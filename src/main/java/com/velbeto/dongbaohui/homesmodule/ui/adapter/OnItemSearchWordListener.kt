package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View

/**
 * The tag text and selected state are read as properties.
 */
interface OnItemSearchWordListener {
    val text: String?
    fun clickItem(v: View)
    val isSelected: Boolean
}
