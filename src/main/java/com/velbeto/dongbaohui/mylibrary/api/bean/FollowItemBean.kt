package com.velbeto.dongbaohui.mylibrary.api.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Implements MultiItemEntity so a multi-type adapter picks the row layout from itemType, which is
 * 0 unless set. isFollow and followed are separate flags.
 */
data class FollowItemBean(
    //头像链接 ""
    val avatarUrl: String = "",
    //内容数 0
    val contentCount: Int = 0,
    //内容数字符串 ""
    val contentCountStr: String = "",
    //描述 ""
    val description: String = "",
    //	粉丝数 0
    val followCount: Int = 0,
    //	是否已关注 false
    val isFollow: Boolean = false,
    //	社区id 0
    val socialId: Int = 0,
    //列表条目类型 0
    override val itemType: Int = 0,
    //是否已关注 false
    val followed: Boolean = false,
    //用户id ""
    val id: String = "",
    //用户名称 ""
    val name: String = "",
    //发帖数 0
    val talkCount: Int = 0,
    //发帖数字符串str ""
    val talkCountStr: String = "",
    //关注时间 “”
    val followTime: String = "",
    //		用户昵称
    val nickName: String = "",
    val uId: Long = 0,
) : MultiItemEntity
