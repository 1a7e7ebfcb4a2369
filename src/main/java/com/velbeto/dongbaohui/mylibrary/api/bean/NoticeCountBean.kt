/*
 * Holds per-category notice counts plus a total field; every count defaults to zero.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class NoticeCountBean(
    val systemCount: Int = 0,//系统消息
    val commentCount: Int = 0,//评论消息
    val fabulousCollectCount: Int = 0,//收藏点赞
    val fansCount: Int = 0,//粉丝
    val total: Int = 0,
    val answerCount: Int = 0 //问答消息
)
