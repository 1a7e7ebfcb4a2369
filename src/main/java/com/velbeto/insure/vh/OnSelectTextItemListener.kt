/*
 * Contract for a selectable text item that carries optional SelectData and reports clicks with its
 * selected state.
 */
package com.velbeto.insure.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.api.bean.SelectData

interface OnSelectTextItemListener {
    val data: SelectData?
    val type: String
    fun clickItem(v: View, select: Boolean)
    fun hasTag(): Boolean
}
