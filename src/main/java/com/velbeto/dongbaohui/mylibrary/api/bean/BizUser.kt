/*
 * Mutable data class holding a user's profile strings, all non-null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BizUser(
    var avatarUrl: String,
    var bio: String,
    var jumpUrl: String,
    var nickName: String,
    var roleName: String,
    var workTime: String,
    var specialtys: String
)
