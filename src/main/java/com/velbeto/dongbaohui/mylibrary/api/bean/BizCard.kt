/*
 * Bundles a card's required type string with optional related beans such as user, resource,
 * question and answer, so any reader must handle absent parts.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * Only video and videoDetailBean default to null, so callers may omit them when building a card.
 */
data class BizCard(var cardType: String,
                   var actions: BizActions?,
                   var pvData: PvData?,
                   var user: BizUser?,
                   var time: String?,
                   var resource: BizResource?,
                   val question: BizQuestion?,
                   val answer: BizAnswer?,
                   val answerUser: BizAnswerUser?,
                   val video: VideoBean? = null,
                    var videoDetailBean: VideoDetailBean? = null)
