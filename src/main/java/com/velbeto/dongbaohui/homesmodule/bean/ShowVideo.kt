/*
 * A video entry with a cover, title and url, plus a mutable isPlay flag.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class ShowVideo(
    val cover: String,
    val title: String,
    val url: String,
    var isPlay:Boolean,
)
