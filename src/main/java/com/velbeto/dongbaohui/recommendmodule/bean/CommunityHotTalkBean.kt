package com.velbeto.dongbaohui.recommendmodule.bean

/**
 * @description 社区-热门讨论bean
 */
data class CommunityHotTalkBean(
    val id: String,
    val type: String,
    val name: String,
    val previewContent: String,
    val viewCount: Long,
    val talkCount: Long,
    val talkCountStr: String,
    val status: String,
    val href: String,
    val createTime: Long,
    val createTimeStr: String,
    val beHotTime: String,
    val hasSelect: Boolean,
    val jumpUrl: String,
    val icon: String,
)
