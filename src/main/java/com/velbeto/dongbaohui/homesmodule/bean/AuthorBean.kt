/*
 * Plain class, so equality is by reference; only followed lacks a default.
 */
package com.velbeto.dongbaohui.homesmodule.bean

class AuthorBean(
    val uid: String? = "",
    val nickname: String? = "",
    val avatarUrl: String? = "",
    val  followed:  Boolean
)
