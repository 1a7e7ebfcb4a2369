/*
 * Supplies the header's group text, the date visibility flag and the date list adapter, which may
 * be null and is set as given.
 */
package com.velbeto.dongbaohui.homesmodule.vh

import android.text.SpannableStringBuilder
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter

/**
 * 首页头布局日期监听
 */
interface OnHomeVItemHeaderListener {

    fun groupTxt(): SpannableStringBuilder

    fun showDateTxt(): Boolean

    fun adapter(): BaseNewRecyclerAdapter?

}
