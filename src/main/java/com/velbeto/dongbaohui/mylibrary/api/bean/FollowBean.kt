package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 关注列表
 */
data class FollowBean(
    //已关注数
    val count: Int = 0,
    //已关注列表大小
    val currentSize: Int = 0,
    //关注列表数据
    val followerList: MutableList<FollowItemBean> = ArrayList(),
    //当前页码
    val pageIndex: Int = 0,
    //关注uid
    val followUid: String = "",
)
