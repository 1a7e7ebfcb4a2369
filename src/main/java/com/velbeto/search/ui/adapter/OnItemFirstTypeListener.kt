/*
 * Supplies an item view per-corner Int values, selection state, label text and a click handler.
 */
package com.velbeto.search.ui.adapter

import android.view.View

interface OnItemFirstTypeListener {

    fun leftTopR(): Int
    fun rightTopR(): Int
    fun leftBottomR(): Int
    fun rightBottomR(): Int
    fun isSelected(): Boolean
    fun typeText(): String?

    fun clickItem(v: View)

}
