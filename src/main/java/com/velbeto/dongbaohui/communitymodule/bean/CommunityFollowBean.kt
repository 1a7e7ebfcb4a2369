package com.velbeto.dongbaohui.communitymodule.bean

/**
 * Body of a community follow or unfollow: the community's id.
 */
data class CommunityFollowBean(val id: String)
