/*
 * Row contract for ItemClassHolder: label texts, image card data inherited from
 * OnViewCardImgListener, a nullable time whose visibility showTime decides, and a click callback.
 */
package com.velbeto.dongbaohui.minemodule.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.view.OnViewCardImgListener

interface OnItemClassListener : OnViewCardImgListener {
    val type: String
    val title: String
    val time: String?
    fun showTime(): Boolean
    fun clickItem(v: View)
}
