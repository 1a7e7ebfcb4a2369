/*
 * Search click record holding PvData; only bizId is nullable and may be omitted, every other field
 * is required.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class SearchClickBean(
    var bizId: String? = "",
    var bizType: String,
    var boxId: String,
    var boxName: String,
    var cardType: String,
    var pid: String,
    var pvData: PvData,
    var query: String,
    var resourcePosition: String,
    var uuid: String,
)
