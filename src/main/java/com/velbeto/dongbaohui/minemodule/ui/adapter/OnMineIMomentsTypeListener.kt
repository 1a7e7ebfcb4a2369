/*
 * Implemented per row by MomentsTypeAdapter; clickItem receives the new selection state.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View

interface OnMineIMomentsTypeListener {
    fun getName(): String
    fun getIcon(): String
    fun isSelected(): Boolean
    fun clickItem(v: View, isSelected: Boolean)
}
