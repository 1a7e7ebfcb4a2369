/*
 * Mutable record of one notice: uid, time, content and jump URL, all non-null strings.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class SystemNoticeBean(
    var uid: String,
    var time: String,
    var content: String,
    var jumpUrl: String
)
