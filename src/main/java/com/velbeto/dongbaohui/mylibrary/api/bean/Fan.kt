/*
 * Holds one follower: follow time as text, an untyped nickname, and a numeric user id.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class Fan(
    val followTime: String,
    val nickName: Any,
    val uId: Long
)
