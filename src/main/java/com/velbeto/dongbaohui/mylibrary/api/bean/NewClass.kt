package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * Describe: im系统消息-新课速递
 */
data class NewClass(
    var materialTitle: String,
    var coverUrl: String,
    var createTime: String,
    var videoTime: Long?,
    var contentType: Int,
    var categoryName: String,
    var jumpUrl: String
)
