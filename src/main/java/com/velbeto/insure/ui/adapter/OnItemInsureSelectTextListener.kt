/*
 * Supplies a name and a selected state, plus click and refresh callbacks.
 */
package com.velbeto.insure.ui.adapter

import android.view.View

interface OnItemInsureSelectTextListener {

    fun getName():String

    fun isSelected():Boolean

    fun clickItem(v:View)

    fun refreshItem()

}
