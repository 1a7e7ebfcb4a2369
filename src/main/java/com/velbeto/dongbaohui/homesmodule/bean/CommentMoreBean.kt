/*
 * Represents a view-more row for a comment's replies, with the comment id, reply total and
 * zero-based indexes.
 */
package com.velbeto.dongbaohui.homesmodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @Description 查看更多
 */
data class CommentMoreBean(
    val commentId:String? = "",//评论id
    val totalCount:Int = 0,//共计多少条回复
    val position:Int = 0,//当前页的集合
    val replyPageIndex:Int = 0,//当前第几条回复下标(0开始)
    val positionCount:Int? = 0//当前回复是总数第几条回复（从0开始）
):MultiItemEntity {
    /**
     * Type 3 keeps this row apart from comments, which use type 1.
     */
    override val itemType: Int
        get() = 3
}
