/*
 * Holds one page of follow items plus its paging counters.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AccountFollowBean(
    val data: List<AccountFollowItemBean>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
