package com.velbeto.dongbaohui.homesmodule.bean

//最近关注和更多用户
class FollowUserBean(
    val moreUser: List<FollowAuthorBean>,
    val followUser: MutableList<FollowAuthorBean>,
)
