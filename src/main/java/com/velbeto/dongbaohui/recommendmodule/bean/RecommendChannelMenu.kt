/*
 * Serializable menu entry; every field is nullable and defaults to an empty string.
 */
package com.velbeto.dongbaohui.recommendmodule.bean

import java.io.Serializable

data class RecommendChannelMenu(
    val img: String? = "",
    val jumpUrl: String? = "",
    val title: String? = "",
    val wxmpJumpType: String? = ""
) : Serializable
