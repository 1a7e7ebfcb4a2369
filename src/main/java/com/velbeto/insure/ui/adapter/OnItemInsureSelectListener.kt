/*
 * Supplies a list of InsureFirstType entries with a type key, text and a spacing count.
 */
package com.velbeto.insure.ui.adapter

import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType

interface OnItemInsureSelectListener {

    val dataList: List<InsureFirstType>?

    val type: String

    val text: String

    val spaceCount: Int

}
