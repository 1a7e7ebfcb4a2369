package com.velbeto.search.ui.adapter

import android.view.View

/**
 * Gives ItemInsureTypeHolder a tag's text, its selected state and a click callback.
 */
interface OnItemInsureTypeListener {
    fun getText(): String?
    fun isSelected(): Boolean
    fun clickItem(v: View)
}
