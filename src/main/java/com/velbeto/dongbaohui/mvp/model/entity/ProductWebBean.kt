/*
 * Immutable value holding a product's code, name and type as strings.
 */
package com.velbeto.dongbaohui.mvp.model.entity

data class ProductWebBean(
    val productCode: String,
    val productName: String,
    val type: String
)
