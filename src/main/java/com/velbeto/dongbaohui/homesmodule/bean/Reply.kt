/*
 * Holds one child reply to a comment as data from the server, plus mutable placeholder fields that
 * track list positions, like counts and cached reply text so the list can be updated in place.
 */
package com.velbeto.dongbaohui.homesmodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Reply(
    val commentId: String? = "",
    val id: Int = 0,
    var likeNum: Int? = 0,
    var liked: Int? = 0,
    val replyContent: String? = "",
    val replyUserId: String? = "",
    val replyUserAvatarUrl: String? = "",
    val replyUserJumpUrl: String = "",
    val replyUserNickName: String? = "",
    val time: String? = "",
    val toReplyUserId: String? = "",
    val toReplyUserNickName: String? = "",
    var isReply:Int=1,
    var totalCount:Int?=0,

    //占位属性 用于更新子评论的点赞数
    var position:Int=0,//获取底部评论的下标
    var positionCount:Int?=0,//获取底部评论的点赞数
    var childPosition:Int=0,//获取子评论的下标
    var cacheReplyContent:String?="",//缓存子评论 用于评论后面直接追加子评论数据
):MultiItemEntity {
    /**
     * Fixed at 2, which marks every Reply as a child-comment row so a multi-type adapter picks
     * that layout.
     */
    override val itemType: Int
        get() =2//2子评论
}
