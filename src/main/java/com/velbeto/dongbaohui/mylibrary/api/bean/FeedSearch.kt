/*
 * One search result box whose fields are all required, listing its entries as Data.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class FeedSearch(
    val bizType: String,
    val boxId: String,
    val boxName: String,
    val cardType: String,
    val dataList: List<Data>,
    val pvData: PvData,
    val resourcePosition: String
)
