/*
 * Holds one hot community entry: avatar, name, counts, description, follow state, jump URL and
 * selection flag.
 */
package com.velbeto.dongbaohui.recommendmodule.bean

data class CommunityHotBean(
    val avatarUrl: String,
    val contentCount: Int,
    val contentCountStr: String,
    val description: String,
    val follow: Boolean,
    val followCount: Int,
    val jumpUrl: String,
    val name: String,
    val socialId: String,
    val hasSelect: Boolean,
    val talkCount: String
)
