/*
 * Holds an answer's followed and collected flags, both mutable.
 */
package com.velbeto.dongbaohui.communitymodule.bean

data class UserAction(
    val answerId: String,
    @get:JvmName("isFollowed") var followed: Boolean,
    var collected: Boolean
)
