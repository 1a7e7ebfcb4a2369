/*
 * Supplies a cell's styled text and whether it shows a divider.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.text.SpannableStringBuilder

interface OnHomeIParamListener {
    fun text(): SpannableStringBuilder
    fun showLine(): Boolean
}
