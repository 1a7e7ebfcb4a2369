/*
 * Describes a multi-image card built on the user and action contracts. Separate image and tag
 * adapters each have their own show flag, and expansion and card taps are handled separately.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter

interface OnBaseIBizCard2ManyListener: OnBaseVUserListener, OnBaseVActionListener {

    fun getTitle(): String?
    fun titleTag(): String?
    val count: Int
    val content: String?
    fun imgAdapter():BaseLinearAdapter
    fun tagAdapter():BaseLinearAdapter
    fun clickCard(v: View)
    fun showPics(): Boolean

    fun showTags(): Boolean
    fun canExpand():Boolean
}
