/*
 * Holds a list of products and a total; both default to null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CompanyProductBean(
    var list: MutableList<ProductData>? = null,
    var total: Int? = null
)
