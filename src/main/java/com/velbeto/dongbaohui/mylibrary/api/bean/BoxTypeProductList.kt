/*
 * Wraps a list of BoxTypeProductListData groups as its only field.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BoxTypeProductList(
    var dataList: List<BoxTypeProductListData>
)
