/*
 * Holds the host name, time and title, plus a nullable summary that defaults to an empty string.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class HomeLivePosterLive(
//    整版推送直播卡片
    val hostName: String,
    val time: String,
    val title: String,
    val summary: String? = ""
)
