package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * Immutable holder of one topic entry's id, image, link and title.
 */
data class HomeInsureTopicBean(
    val id: String,
    val img: String,
    val jumpUrl: String,
    val title: String,
    val wxmpJumpType: String
)
