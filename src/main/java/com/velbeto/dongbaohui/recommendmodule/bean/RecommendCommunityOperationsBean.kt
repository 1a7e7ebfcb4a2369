/*
 * Holds one community operations entry: a jump link, an optional name, a picture URL and a
 * position.
 */
package com.velbeto.dongbaohui.recommendmodule.bean

data class RecommendCommunityOperationsBean(
    val jumpUrl: String,
    val name: String?,
    val pictureUrl: String,
    val position: Int // 排序值
)
