/*
 * Describes a multi-image card. It adds a title, tag, count, body text, an image adapter and
 * switches for pictures and text expansion to the user and item-bottom contracts.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.view.OnViewItemBottomListener

interface OnBaseIBizCard1ManyListener: OnViewItemBottomListener, OnBaseVUserListener {
    fun titleTag(): String?
    val title: String?
    val count: Int
    val content: String?
    fun imgAdapter(): BaseLinearAdapter
    fun showPics(): Boolean
    fun canExpand():Boolean
    fun clickCard(v: View)
}
