/*
 * Carries a display flag, jump URL and Int type, all non-null.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class RecommendCustomServiceBean(
    val display: Boolean,
    val jumpUrl: String,
    val type: Int
)
