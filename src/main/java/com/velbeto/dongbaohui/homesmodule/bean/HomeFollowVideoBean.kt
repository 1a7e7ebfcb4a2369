package com.velbeto.dongbaohui.homesmodule.bean

/**
 * @des 首页关注-视频
 **/
class HomeFollowVideoBean (
    val id: String? = "",
    val title: String? = "",
    val type: String? = "",
    val author: AuthorBean,
    val likeCountValue: String? = "",
    val viewCountValue: String? = "",
    val coverImgUrl: String? = "",
    val timeStr: String? = "",
    val videoDirection: Int? = 0,
    val playDuration: Long? = 0,
    val jumpUrl: String? = "",
    var height: Int = 0
)
