package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 发布回答的请求体。questionKey 用于 /v1/answer/publish，questionId 用于 /v1/question/answer；
 * 未设置的字段为 null，不会写入请求
 */
data class PublishAnswerBean(
    var questionKey: String? = null,
    var questionId: String? = null,
    var content: String? = null,
    var type: String? = null,      // "text"
    var imgs: List<String>? = null
)
