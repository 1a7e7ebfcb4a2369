/*
 * Holds a user profile whose nine fields are all required non-null strings, read-only and without
 * defaults.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BizAnswerUser(
    val avatarUrl: String,
    val bio: String,
    val jumpUrl: String,
    val nickName: String,
    val position: String,
    val roleName: String,
    val specialtys: String,
    val uid: String,
    val workTime: String
)
