/*
 * Supplies a company item's cover, name and selected state, and receives its clicks.
 */
package com.velbeto.search.ui.adapter

import android.view.View

interface OnBaseICompanyListener {
    fun cover(): String?
    fun name(): String?
    fun isSelected(): Boolean
    fun clickItem(view:View)
}
