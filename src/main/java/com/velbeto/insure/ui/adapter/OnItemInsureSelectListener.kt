/*
 * Supplies a list of InsureFirstType entries with a type key, text and a spacing count.
 */
package com.velbeto.insure.ui.adapter

import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType

interface OnItemInsureSelectListener {

    fun getDataList():List<InsureFirstType>

    fun getType():String

    fun getText():String

    fun getSpaceCount():Int

}
