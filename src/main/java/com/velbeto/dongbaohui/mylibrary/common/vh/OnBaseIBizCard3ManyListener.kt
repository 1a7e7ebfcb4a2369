/*
 * Describes a card that combines item-bottom data with a title, tag, body text and image adapter.
 * It also has an integer spacing value and switches for pictures and expansion.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.view.OnViewItemBottomListener

interface OnBaseIBizCard3ManyListener: OnViewItemBottomListener {

    val title: String?
    fun titleTag(): String?
    fun getSpace(): Int
    val content: String?
    fun imgAdapter():BaseLinearAdapter
    fun showPics(): Boolean
    fun clickCard(v: View)

    fun canExpand():Boolean
}
