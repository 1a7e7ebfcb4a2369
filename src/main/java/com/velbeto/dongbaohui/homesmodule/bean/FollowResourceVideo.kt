/*
 * Video resource: author avatar and name, covers, title, media URL, duration and PvData.
 */
package com.velbeto.dongbaohui.homesmodule.bean

import com.velbeto.dongbaohui.mylibrary.api.bean.PvData

/**
 * coverImg and videoDirection have no defaults, so each construction must pass them.
 */
class FollowResourceVideo  (
    val avatarUrl: String?= "",
    val coverImg: List<String>?, //封面
    val jumpUrl: String?= "", //跳转地址
    val nickName: String?= "",
    val playDurationStr: String? = "",
    val pvData: PvData? = null,
    val resourceId:String = "",//资源编号
    val resourceMediaUrl: String? = "",
    val resourceTitle: String? = "",
    val videoDirection: String? //0:未知 1:竖屏 2:横屏
)
