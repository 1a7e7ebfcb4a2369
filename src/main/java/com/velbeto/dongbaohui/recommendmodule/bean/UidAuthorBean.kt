package com.velbeto.dongbaohui.recommendmodule.bean

/**
 * 根据Uid获取作者详情
 */
data class UidAuthorBean(val uid: String, val nickname: String, val avatarUrl: String, val followed: Boolean)
