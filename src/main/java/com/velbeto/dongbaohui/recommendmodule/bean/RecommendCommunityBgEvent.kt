/*
 * Immutable event carrying one required integer type that has no default value.
 */
package com.velbeto.dongbaohui.recommendmodule.bean

data class RecommendCommunityBgEvent(
    val type: Int,
)
