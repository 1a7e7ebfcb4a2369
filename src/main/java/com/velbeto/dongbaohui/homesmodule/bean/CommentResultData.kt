package com.velbeto.dongbaohui.homesmodule.bean

//评论，全部内容和评论内容
data class CommentResultData(
    val commentNum: String? = "",
    val comments: CommentData
)
