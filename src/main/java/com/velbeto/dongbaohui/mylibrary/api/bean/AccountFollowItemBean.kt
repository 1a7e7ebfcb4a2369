/*
 * One followed entry whose cardType picks its view type in a multi-item list adapter; isSelected
 * is mutable and starts true.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AccountFollowItemBean(
    val avatarUrl: String,
    val bio: String,
    val jumpUrl: String,
    val nickName: String,
    val uid: String,
    val contentCount: Int,
    val followCount: Int,
    val name: String,
    val socialId: String,
    val id: String,
    val cardType: String,
    val joinCount: Int,
    val isDoubleFollow: Int,
    var isSelected: Boolean = true
) : MultiItemEntity {
    override val itemType: Int get() {
        // For example, "mineFollowCommunity" gives 1, while any unknown or differently cased
        // cardType falls through to 2.
        return when (cardType) {
            "mineFollowUser" -> 0
            "mineFollowCommunity" -> 1
            else -> 2
        }
    }
}
