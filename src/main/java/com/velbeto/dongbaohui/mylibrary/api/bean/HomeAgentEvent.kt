package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 1/101:关注 2/102:取消关注 3:点赞 4:取消点赞 5:发布动态 6:加入群聊
 */
data class HomeAgentEvent(val eventType: Int)
