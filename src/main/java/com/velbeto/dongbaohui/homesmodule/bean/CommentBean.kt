/*
 * Models one comment as an entry for a multi-type adapter, with its reply lists, editable like and
 * reply counts, reply paging positions and cached reply text.
 */
package com.velbeto.dongbaohui.homesmodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @Description 评论
 */
data class CommentBean(
    val avatarUrl: String? = "",
    val commentContent: String? = "",
    val commentUserId: String? = "",
    val commentId: String? = "",
    var likeNum: Int? = 0,
    var liked: Int? = 0,
    val nickName: String? = "",
    var replyNum: Int = 0,
    var reply: MutableList<Reply>,
    val time: String? = "",
    val userJumpUrl: String = "",
    var moreReplys: List<Reply>,
    var isShowMore: Boolean? = false,//是否展示
    var totalCount: Int? = 0,//共计多少条
    var position: Int = 0,//当前第几个数据，从0开始计算
    var positionCount: Int? = 0,//当前数据 共有多少条
    val type:Int?,
    var cacheReplyContent: String? = "",//回复缓存
) : MultiItemEntity {
    /**
     * The constant 1 differs from the 3 used by CommentMoreBean, so the adapter can choose a
     * layout for each entry.
     */
    override val itemType: Int
        get() = 1

}
