/*
 * Mutable per-item record pairing a nullable JSON string with a position, plus optional paging and
 * card data.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * Only json and position lack defaults; pageIndex starts at 1 and pidType at "100013".
 */
data class ItemData(
    var json: String?,
    var position: Int,
    var cardNeed: CardNeed? = null,
    var pageIndex: Int? = 1,
    var videoCardBeanList: List<CardBean>? = null,
    var pidType: String = "100013",
    var query: String? = "",
    var pageName: String? = ""
)
