/*
 * Immutable data class holding one pushed chat message's fields, held by ThirdPushBean as its only
 * field.
 */
package com.velbeto.dongbaohui.mylibrary.tools.thirdpush

data class Entity (
    val action: Int,
    val chatType: Int,
    val content: String,
    val faceUrl: String,
    val nickname: String,
    val sendTime: Int,
    val sender: String,
    val version: Int
)
