/*
 * Gives a search-word item its selected state and text, and handles clicks.
 */
package com.velbeto.search.ui.adapter

import android.view.View

interface OnItemSearchWordListener {

    fun isSelected(): Boolean
    fun getText(): String?

    fun clickItem(v: View)

}
