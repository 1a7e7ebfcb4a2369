/*
 * Live info data with HomeLiveCreateBean's timing, cover and title fields, plus a nullable,
 * mutable relayInfo list that starts empty.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class HomeLiveInfoBean(
    val duration: Int,
    val eventId: Long,
    val liveCover: String,
    val liveScreen: Int,
    var relayInfo: MutableList<RelayInfo>? = mutableListOf(),
    val startTime: Long,
    val summary: String,
    val title: String
)
