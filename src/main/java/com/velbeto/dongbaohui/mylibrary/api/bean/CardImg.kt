/*
 * Describes one card media item; the video fields default to empty strings when omitted.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CardImg(
    var isVideo: Boolean = false,
    //视频时长
    var duration: String? = "",
    //视频方向
    var videoDirection: String? = "",
    //视频 cover
    var coverPath: String? = "",
)
