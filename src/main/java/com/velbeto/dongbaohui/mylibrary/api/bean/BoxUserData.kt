package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 号主信息
 */
data class BoxUserData(
    var bizId: String,
    var boxId: String,
    var cardType: String,
    var collectNum: String,
    var collectStatus: String,
    var icon_url: String,
    var jumpUrl: String,
    var title: String,
    var resNum: String
)
