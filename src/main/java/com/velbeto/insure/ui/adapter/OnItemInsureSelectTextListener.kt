/*
 * Supplies a name and a selected state, plus click and refresh callbacks.
 */
package com.velbeto.insure.ui.adapter

import android.view.View

interface OnItemInsureSelectTextListener {

    val name: String

    val isSelected: Boolean

    fun clickItem(v:View)

    fun refreshItem()

}
