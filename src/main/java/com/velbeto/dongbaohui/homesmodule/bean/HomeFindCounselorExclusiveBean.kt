package com.velbeto.dongbaohui.homesmodule.bean

/**
 * @des 专属顾问
 **/

data class HomeFindCounselorExclusiveBean(
    val age: Int,
    val agentId: String,
    val avatarUrl: String,
    val bio: String? = "",
    val city: String? = "",
    val companyName: String? = "",
    val distanceCount: Int = 0,
    val evaluateNum: Int? = 0,
    val gender: Int,
    val id: Int,
    val imId: String,
    var msgNum: Int = 0,
    val nickName: String,
    val position: String? = "",
    val remark: String? = "",
    val sort: Int = 0,
    val uid: String,
    val workYears: Int? = 0,
    val jumpUrl: String = "" //跳转链接
)
