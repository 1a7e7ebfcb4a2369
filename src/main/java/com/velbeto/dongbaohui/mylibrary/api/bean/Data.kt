/*
 * Groups one card's business ids, card type, resource position and PvData.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class Data(
    val bizId: String,
    val bizType: String,
    val cardType: String,
    val pvData: PvData,
    val resourcePosition: String
)
