package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 活动相关信息
 */
data class ActivityBean(
    val title: String?="",      //活动名称
    val date: String?="",   //活动日期
    val remark :String?="",
    val money: String ?="",   //活动金额
    val checked: Boolean? = false // 是否选中
)
