/*
 * Gson fills alikeNum from either the alikeNum or the collectNum JSON key, keeping it as a String.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName

data class LikeResponseBean(
    @SerializedName(value = "alikeNum", alternate = ["collectNum"])
    val alikeNum: String
)
