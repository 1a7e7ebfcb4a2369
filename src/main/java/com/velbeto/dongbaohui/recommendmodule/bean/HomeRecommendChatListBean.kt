package com.velbeto.dongbaohui.recommendmodule.bean

/**
 * 推荐聊天列表
 */
data class HomeRecommendChatListBean(
    val chartList:List<Chart>,
    val count:Int
)
