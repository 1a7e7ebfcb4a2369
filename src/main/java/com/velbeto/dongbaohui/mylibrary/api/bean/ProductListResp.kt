/*
 * Pairs a total count with a list of ProductData that may be null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ProductListResp(
    var total: Int,
    var list: MutableList<ProductData>?
)
