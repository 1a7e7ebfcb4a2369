/*
 * Carries one subject entry as three read-only, non-null strings.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class QuestionDetailSubjectBean(
    val subjectKey: String,
    val subjectType: String,
    val title: String
)
