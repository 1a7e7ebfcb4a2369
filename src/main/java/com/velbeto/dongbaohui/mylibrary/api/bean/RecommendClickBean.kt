/*
 * Holds the fields reported for a click on a recommended item; every field is nullable, and the
 * string fields default to empty.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class RecommendClickBean(
    val bizId: String? = "",

    val bizType: String? = "",

    val cardType: String? = "",

    val pid: String? = "",

    val pvData: PvData? = null,

    val resourcePosition: String? = "",

    val uuid: String? = ""
)
