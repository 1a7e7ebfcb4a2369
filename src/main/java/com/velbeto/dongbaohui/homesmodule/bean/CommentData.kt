package com.velbeto.dongbaohui.homesmodule.bean

/**
 * @Description 评论
 */
data class CommentData(
    val data: MutableList<CommentBean>,
    val pageIndex: Int = 0,
    val pageSize: Int = 0
)
