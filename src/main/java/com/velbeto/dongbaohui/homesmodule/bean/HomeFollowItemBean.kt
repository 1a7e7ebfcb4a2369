/*
 * Holds one entry of a follow list and exposes a view type, so a multi-item adapter can pick its
 * layout.
 */
package com.velbeto.dongbaohui.homesmodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeFollowItemBean(
    val followType: Int? = 0,
    val avatarUrl: String? = "",
    val jumpUrl: String? = "",
    val nickName: String? = "",
    val followed: Boolean? = false,
    val isFollow: Boolean = false,
) : MultiItemEntity {

    /**
     * A followType of 1 gives type 1; any other value, including null or the default 0, gives type
     * 2.
     */
    override val itemType: Int
        get() = if (followType == 1) 1 else 2
}
