/*
 * Carries a nullable type plus two required uid strings, toUid and fromUid.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class IMBean(
    val type: Int?,
    val toUid: String,
    val fromUid: String,
)
