package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View

/**
 * In Kotlin, getText() is read as the property text.
 */
interface OnItemSearchWordListener {
    fun getText(): String
    fun clickItem(v: View)
    fun isSelected(): Boolean
}
