/*
 * Nullable user profile card fields that can go through Java serialization; only followType is a
 * var and can change after construction.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class UserCardVO(
    val avatarUrl: String?,
    val bio: String?,
    val specialtys: String?,
    val nickName: String?,
    val position: String?,
    val roleName: String?,
    val uid: String?,
    val workTime: String?,
    val jumpUrl: String?,
    var followType: Int?
) : Serializable
