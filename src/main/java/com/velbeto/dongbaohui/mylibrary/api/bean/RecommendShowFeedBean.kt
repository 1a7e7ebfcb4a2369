/*
 * Holds one recommended feed entry; every field is nullable, defaulting to empty text or null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class RecommendShowFeedBean (
    val bizId : String? = "",
    val bizType : String? = "",
    val cardType : String? = "",
    val pvData : PvData?  = null,
    val resourcePosition : String? = "",
    val uuid : String? = ""
)
