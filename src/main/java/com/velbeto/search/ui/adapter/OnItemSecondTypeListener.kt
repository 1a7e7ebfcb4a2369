/*
 * Gives a second-type item its label and selected state, and handles clicks.
 */
package com.velbeto.search.ui.adapter

import android.view.View

interface OnItemSecondTypeListener {

    fun typeText(): String?
    fun isSelected(): Boolean
    fun clickItem(v: View?)

}
