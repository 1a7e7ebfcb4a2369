/*
 * Wraps one recommendation page: a feed list plus paging, cost and id values kept as strings.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class TrackRecommendBean(
    val cost: String? = "",
    val feedList: List<FeedRecommend>? = ArrayList(),
    val pageIndex: String? = "",
    val pageSize: String? = "",
    val pid: String? = "",
    val tCost: String? = "",
    val uuid: String? = ""
)
