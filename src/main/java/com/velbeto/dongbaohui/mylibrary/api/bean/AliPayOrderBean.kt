/*
 * Wraps one required, non-null payment order number with no default.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AliPayOrderBean(
    val payOrderNo: String
)
