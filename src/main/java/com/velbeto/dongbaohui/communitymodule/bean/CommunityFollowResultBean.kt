/*
 * Wraps a single follow count, held as a String.
 */
package com.velbeto.dongbaohui.communitymodule.bean

data class CommunityFollowResultBean(
    val followNum: String,
)
