/*
 * Wraps one nullable id that has no default, so callers pass it.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AnswerCareBean(
    val id: String?
)
