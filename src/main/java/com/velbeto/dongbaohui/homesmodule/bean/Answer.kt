/*
 * Holds one answer's content and author; follow, like, like count and expanded state are mutable,
 * expanded starting false.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class Answer(
    val answerCardVO: AnswerCardVO,
    val answerKey: String,
    val author: String,
    var authorFollow: Boolean,
    val description: String,
    var like: Boolean,
    var likeCount: String?,
    val pics: List<String>,
    val createTimeStr: String,
    var expandStatus: Boolean = false
)
