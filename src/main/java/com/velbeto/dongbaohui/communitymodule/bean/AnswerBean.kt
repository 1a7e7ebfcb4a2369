/*
 * Bundles a question, user action, counts and jump URL; only answerCount is reassignable.
 */
package com.velbeto.dongbaohui.communitymodule.bean

data class AnswerBean(
    val question: Question,
    val userAction: UserAction,
    var answerCount: Int,
    val followCount: Int,
    val showCount: Int,
    val jumpUrl: String
)
