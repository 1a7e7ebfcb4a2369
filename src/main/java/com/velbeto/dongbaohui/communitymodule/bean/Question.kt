package com.velbeto.dongbaohui.communitymodule.bean

/**
 * The question an AnswerBean is about.
 */
data class Question(
    val id: String,
    val title: String
)
