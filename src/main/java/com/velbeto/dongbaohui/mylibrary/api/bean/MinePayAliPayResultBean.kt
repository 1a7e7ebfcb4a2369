/*
 * Holds a payment result: pay body text, integer status, order number, BigDecimal amount and pay
 * time.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.math.BigDecimal

data class MinePayAliPayResultBean(
    val payBody: String,
    val payStatus: Int,
    val orderNo: String,
    val payAmount: BigDecimal,
    val payTime: String
)
