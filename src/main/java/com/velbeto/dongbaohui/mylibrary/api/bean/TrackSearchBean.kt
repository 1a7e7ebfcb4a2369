/*
 * Holds one page of search results; paging and count fields are Strings defaulting to empty, so
 * the class can be built without arguments.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class TrackSearchBean(
    var cost: String = "",
    var feedList: MutableList<FeedSearch> = ArrayList(),
    var pageIndex: String = "",
    var pageSize: String = "",
    var pid: String = "",
    var query: String = "",
    var rowCount: String = "",
    var tCost: String = "",
    var uuid: String = ""
)
