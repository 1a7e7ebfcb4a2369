/*
 * Holds one page of CardNeed feed items along with its paging numbers and totals.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CardData(
    var feedList: List<CardNeed>,
    var pageIndex: Int,
    var pageSize: Int,
    var total: Int,
    var totalPage: Int
)
