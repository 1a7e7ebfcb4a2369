/*
 * One recommended feed card; every field is nullable and defaults to empty text or null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class FeedRecommend(
    val bizId: String? = "",
    val bizType: String? = "",
    val cardType: String? = "",
    val pvData: PvData? = null,
    val resourcePosition: String? = ""
)
