/*
 * Wraps one page of replies with its page index and page size.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class ReplyData(
    val data: List<Reply>,
    val pageIndex: Int = 0,
    val pageSize: Int = 0
)
