/*
 * Holds a feed list and a pid; feedList defaults to empty but may be null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class RecommendShowBean(
    val feedList: List<RecommendShowFeedBean>? = arrayListOf(),
    val pid: String? = ""
)
