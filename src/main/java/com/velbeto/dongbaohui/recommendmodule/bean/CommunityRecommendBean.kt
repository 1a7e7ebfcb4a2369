package com.velbeto.dongbaohui.recommendmodule.bean

/**
 * @description 社区-推荐bean
 */
data class CommunityRecommendBean(
    val id: String,
    val title: String,
    val type: String,
    val author: UidAuthorBean,
    val coverImgUrl: String,
    val timeStr: String,
    val videoDirection: Int,
    val playDuration: Long,
    val jumpUrl: String,
    var height: Int = 0,
    val likeNum: String = "",
    val viewNum: String = "",
    val published: Int = 0,
)
