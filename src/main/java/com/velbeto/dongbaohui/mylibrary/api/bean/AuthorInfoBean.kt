/*
 * Holds author profile fields; avatar URL, nickname and star level are non-null, while the other
 * strings may be null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AuthorInfoBean (
    val authorAvatarUrl: String,
    val authorNickname: String,
    val authorSignature: String?,
    val authorTag: String?,
    val authorStarLevel: Double,
    val adeptAt: String?,
    val workTime: String?
)
