/*
 * Contract for a row that supplies an inner adapter, a styled label, and a configurable more link
 * with its click handler.
 */
package com.velbeto.insure.ui.adapter

import android.text.SpannableStringBuilder
import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter

interface OnCompanyGroupItemListener {

    val adapter: BaseLinearAdapter

    val type: SpannableStringBuilder

    fun moreText():String

    fun moreColor():Int

    fun isShowMore():Boolean

    fun clickMore(v:View)

}
