/*
 * Carries an avatar URL, a number string and a jump URL.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class ClueServiceUserBean(
    val avatarUrl: String,
    val num: String,
    val jumpUrl: String
)
