/*
 * Holds a summary whose home page, shared read and track figures each come as today and total
 * counts with name strings.
 */
package com.velbeto.dongbaohui.homesmodule.bean

/**
 * Only avatarUrl, companyName, the home page counts and isVip have defaults; workTime and
 * vipJumpUrl may be null.
 */
data class HomeAgentSimpleBean(
    var avatarUrl: String ="",
    val bio: String,
    var companyName: String = "",
    val gender: String,
    val homePageTodayRecord: Int = 0,
    val homePageTodayRecordName: String,
    val homePageTotalRecord: Int=0,
    val homePageTotalRecordName: String,
    val nickName: String,
    val perfectData: Int,
    val position: String,
    val shareReadTodayRecord: Int,
    val shareReadTodayRecordName: String,
    val shareReadTotalRecord: Int,
    val shareReadTotalRecordName: String,
    val trackTotalRecord: Int,
    val trackTotalRecordName: String,
    val trackTodayRecord: Int,
    val trackTodayRecordName: String,
    val uid: String,
    val workTime: String?,
    val isVip: Int = 0,
    val vipJumpUrl: String?,
)
