package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 频道页底部的话题：发布讨论或提问时带上的话题 id 与名称
 */
data class HomeChannelBottomBean(
    val id: String? = "",
    val name: String? = ""
)
