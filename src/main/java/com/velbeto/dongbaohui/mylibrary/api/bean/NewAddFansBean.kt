/*
 * One page of newly added fans with paging totals.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class NewAddFansBean(
    val list: List<NewAddFansItemBean>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
