/*
 * Holds one page of DataX items with paging counters and an over flag.
 */
package com.velbeto.dongbaohui.mylibrary.api

data class TestBean(
    val curPage: Int,
    val datas: List<DataX>,
    val offset: Int,
    val over: Boolean,
    val pageCount: Int,
    val size: Int,
    val total: Int
)
