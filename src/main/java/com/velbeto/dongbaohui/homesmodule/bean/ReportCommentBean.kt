/*
 * Carries a single comment id, which defaults to an empty string when omitted.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class ReportCommentBean(
    val commentId: String? = ""
)
