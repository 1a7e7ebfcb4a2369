/*
 * Holds first and second product type strings, each nullable and defaulting to empty.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ProductTypeBean(
    val productFirstType: String? = "",
    val productSecondType: String? = ""
)
