/*
 * Data class of eleven required, non-null strings with no defaults; equals, hashCode and copy use
 * every field.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class AnswerCardVO(
    val avatarUrl: String,
    val bio: String,
    val companyName: String,
    val jumpUrl: String,
    val nickName: String,
    val position: String,
    val role: String,
    val roleName: String,
    val specialtys: String,
    val uid: String,
    val workTime: String
)
