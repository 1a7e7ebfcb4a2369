/*
 * One entry of the list held by FeedSearchShowBean; all fields are nullable with defaults.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class FeedSearchShowSecondBean(
    val bizId: String? = "",
    val bizType: String? = "",
    var boxId: String? = "",
    var boxName: String? = "",
    val cardType: String? = "",
    val pvData: PvData? = null,
    val resourcePosition: String? = "",
    var uuid:String?=""
)
