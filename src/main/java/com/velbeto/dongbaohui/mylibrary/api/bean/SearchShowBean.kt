/*
 * Wraps a search result: a mutable feed list plus a pid.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class SearchShowBean(
    var feedList: MutableList<FeedSearchShowBean>? = mutableListOf(),
    var pid: String? = ""
)
