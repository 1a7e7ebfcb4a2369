/*
 * Describes a default card that combines the item-bottom and card-image contracts with a title,
 * tag, body text and a card click callback.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.view.OnViewCardImgListener
import com.velbeto.dongbaohui.mylibrary.view.OnViewItemBottomListener

interface OnBaseIBizCard4DefaultListener: OnViewItemBottomListener, OnViewCardImgListener {

    fun title(): String?
    fun titleTag(): String?
    fun content(): String?
    fun clickCard(v: View)
}
