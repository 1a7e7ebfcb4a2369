/*
 * Supplies a date item's text and selected state, and its click.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View

interface OnHomeIDateListener {
    fun clickItem(v: View)
    fun dateTxt(): String?
    fun isSelected(): Boolean
}
