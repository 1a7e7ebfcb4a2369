/*
 * Nullable, defaulted display form of a search box, so it can be built without arguments.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class FeedSearchShowBean(
    val bizId: String? = "",
    val bizType: String? = "",
    val boxId: String? = "",
    val boxName: String? = "",
    val cardType: String? = "",
    var dataList: MutableList<FeedSearchShowSecondBean>? = mutableListOf(),
    val pvData: PvData?=null,
    val resourcePosition: String?="",
    var uuid:String?=""
)
