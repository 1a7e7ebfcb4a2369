/*
 * Same eleven required string fields as AnswerCardVO, but a separate type, so values of one can't
 * stand for the other.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class Authors(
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
