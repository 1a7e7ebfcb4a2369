/*
 * Describes one video with nullable string fields that default to empty, and is Serializable for
 * Java serialization.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class VideoBean(
    val cardType: String? = "",
    val coverImgUrl: String? = "",
    val jumpUrl: String? = "",
    val playDuration: String? = "",
    val viewNum: String? = "",
    val videoDirection: Int = 0,
    val title: String? = "",
    var isPlay: Boolean = false,
    val videoId: String? = "",
    var firstLabel: String? = "",
    val videoUrl: String? = ""
):Serializable
