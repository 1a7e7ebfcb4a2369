/*
 * Mutable data class of author, post and state fields, all non-null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BottomTagBean(
    var authorIcon: String,
    var authorNickname: String,
    var readNum: String,
    var likeNum: String,
    var likeNumCount: Int,
    var time: String,
    var tagName: String,
    var commentNum: String,
    var label: String,
    var isCollection: Boolean,//0 未收藏  1收藏
    var topicTitle: String,//主题标题
    var isAlike: String,
)
