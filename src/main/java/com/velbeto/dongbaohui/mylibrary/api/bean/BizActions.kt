/*
 * Counts are held as strings; liked and shareType may be null, while answerButton and collected
 * are required.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BizActions(
    var commentNum: String,
    var likeNum: String,
    var readNum: String,
    var nickName: String,
    var liked: Boolean?,
    val shareType: String?,
    val answerButton: Boolean,
    var collected: Boolean
)
