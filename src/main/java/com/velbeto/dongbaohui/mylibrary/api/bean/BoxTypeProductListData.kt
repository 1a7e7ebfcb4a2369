/*
 * Pairs one group's bizId, fristTypeId, tag and title with its BoxProductData items.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BoxTypeProductListData(
    var bizId: String,
    var fristTypeId: String,
    var tag: String,
    var title: String,
    var dataList: List<BoxProductData>
)
