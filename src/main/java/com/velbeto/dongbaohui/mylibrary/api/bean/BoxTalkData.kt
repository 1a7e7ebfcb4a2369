package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 频频交流
 */
data class BoxTalkData(
    var bizId: String,
    var boxId: String,
    var cardType: String,
    var collectNum: String,
    var collectStatus: String,
    var icon_url: String,
    var partakeNum: String,
    var subNum: String,
    var title: String
)
