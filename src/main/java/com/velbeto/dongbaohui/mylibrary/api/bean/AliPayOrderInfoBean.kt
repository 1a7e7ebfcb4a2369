/*
 * Wraps one required, non-null order info string with no default.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AliPayOrderInfoBean(
    val aliOrderInfo: String
)
