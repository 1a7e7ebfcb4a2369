/*
 * Question summary with answer and view counts held as strings; all fields are nullable,
 * defaulting to empty or zero.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class QuestionAnswerBean(
        val questionkey: String? = "",
        val title: String? = "",
        val answerNum: String? = "",
        val viewNum: String? = "",
        val type: Int? = 0,
        val questionId: String? = "",
        val jumpUrl: String? = ""
)
