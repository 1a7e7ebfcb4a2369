/*
 * Groups a named product type id with its list of ProductType entries.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ProductTypesBean(
    val name: String,
    val productTypeId: Int,
    val productTypeList: List<ProductType>
)
