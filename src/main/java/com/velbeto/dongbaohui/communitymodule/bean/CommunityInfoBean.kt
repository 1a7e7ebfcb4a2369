/*
 * Read-only subject record; its counts are Strings while follow is a Boolean.
 */
package com.velbeto.dongbaohui.communitymodule.bean

data class CommunityInfoBean(
    val subjectId: String,
    val title: String,
    val subjectType: String,
    val picture: String,
    val partakeNum: String,
    val followNum: String,
    val contentNum: String,
    val follow: Boolean
)
