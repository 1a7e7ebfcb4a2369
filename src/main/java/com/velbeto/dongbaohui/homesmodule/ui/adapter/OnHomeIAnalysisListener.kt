/*
 * Extends the item-header listener with a column count, a date-visibility flag and the grid's
 * adapter.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import com.velbeto.dongbaohui.homesmodule.vh.OnHomeVItemHeaderListener
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter

interface OnHomeIAnalysisListener: OnHomeVItemHeaderListener {
    fun spaceCount(): Int
    fun showDate(): Boolean
    fun gridAdapter(): BaseLinearAdapter
}
