/*
 * Result of publishing an answer: a question jump URL, empty by default.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class PublishAnswerResponseBean(
        val questionJumpUrl: String = ""
)
