/*
 * Describes an order's course, number, BigDecimal amount, integer pay status and its times kept as
 * strings.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.math.BigDecimal

data class MineOrderBean(
    val courseCoverImg: String,
    val courseName: String,
    val orderNo: String,
    val payAmount: BigDecimal,
    val payStatus: Int,
    val time: String,
    val payTime: String,
    val payTypeName: String
)
