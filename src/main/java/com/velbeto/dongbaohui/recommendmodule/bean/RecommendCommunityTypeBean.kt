/*
 * Pairs a display name with an Int drawable and a type code that defaults to 0.
 */
package com.velbeto.dongbaohui.recommendmodule.bean

data class RecommendCommunityTypeBean(
    val name: String,
    val drawable: Int,
    val type: Int = 0
)
