/*
 * Supplies a type row's selection state, icon and name, and receives taps.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View

interface OnItemMomentsTypeListener {
    fun isSelected():Boolean
    fun getIcon():String
    fun getName():String
    fun clickItem(v: View,isSelected:Boolean)
}
