/*
 * Holds a fan count as a nullable string that defaults to empty.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class UserFollowBean(
    val fansNum: String? = "")
