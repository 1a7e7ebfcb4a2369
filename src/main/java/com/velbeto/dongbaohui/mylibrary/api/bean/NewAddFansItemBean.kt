/*
 * Mutable entry for one new fan, with profile, follow time and link fields.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class NewAddFansItemBean(
    var actionName: String,
    var avatarUrl: String,
    var follow: Int,
    var followTime: String,
    var jumpUrl: String,
    var nickName: String,
    var uid: Long
)
