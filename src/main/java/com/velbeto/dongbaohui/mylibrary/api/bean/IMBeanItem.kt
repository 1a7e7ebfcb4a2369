/*
 * Pairs a list of CustomHelloMessage entries with the target user and source user IDs.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class IMBeanItem (
    val imText: List<CustomHelloMessage>,
    // 目标用户id
    val toUid: String,
    // 源用户id
    val fromUid: String
)
