/*
 * A named option with an integer value that can be selected and holds a mutable list of CardBean
 * entries.
 */
package com.velbeto.dongbaohui.homesmodule.bean

import com.google.gson.annotations.SerializedName
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean

data class UnderstandInsureItemBean(
    val name:String = "",
    val value: Int = 0,
    @SerializedName("isSelected") var selected: Boolean = false,
    var cardBeans:MutableList<CardBean>? = mutableListOf()
)
