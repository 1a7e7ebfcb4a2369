/*
 * Immutable holder for one like count, stored as a String rather than a number.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class LikeResultBean(
    val likeCount: String
)
