/*
 * Supplies a text item's text, whether delete shows, and selected state; the clicked view may be
 * null.
 */
package com.velbeto.search.ui.adapter

import android.view.View

interface OnBaseISelectTextListener {
    fun text(): String ?
    fun showDelete(): Boolean
    fun isSelected(): Boolean
    fun clickItem(view:View?)
}
