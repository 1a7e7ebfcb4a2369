/*
 * Product type name and id, with a mutable selection flag that starts out false.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ProductType(
    val name: String,
    val productTypeId: Int,
    var isSelect: Boolean = false
)
