/*
 * Card contract that adds a title and card click to item-bottom data.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.view.OnViewItemBottomListener

interface OnBaseIBizCard7DefaultListener: OnViewItemBottomListener{

    val title: String?
    fun clickCard(v: View)
}
