/*
 * Read-only record for one live-stream list item, holding its cover, title, start time, stream
 * URLs and event fields.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class HomeLiveListBean(
    val audienceUnionUrl: String,
    //封面
    val cover: String,
    //推流
    val hostJoinUrl: String,
    //开始时间
    val time: String,
    //直播标题
    val title: String,

    val activitySource: String,

    val relayNums: String,

    val eventId: Long,

    val eventStatus: Int,

    val buttonDisplay: Int

)
