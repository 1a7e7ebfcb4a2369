/*
 * Holds one page of CardItemBean items, with the page index and size and the total item and page
 * counts.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ReleaseBean(
    val data: MutableList<CardItemBean>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
