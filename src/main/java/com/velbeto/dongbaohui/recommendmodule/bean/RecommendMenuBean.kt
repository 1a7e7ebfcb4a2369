/*
 * A Serializable menu entry holding a name, an Int drawable, a nullable jump link that defaults to
 * empty, and a type that defaults to 0.
 */
package com.velbeto.dongbaohui.recommendmodule.bean

import java.io.Serializable

data class RecommendMenuBean(
    val name: String,
    val drawable: Int,
    val jumpUrl: String? = "",
    val type: Int = 0
) : Serializable
