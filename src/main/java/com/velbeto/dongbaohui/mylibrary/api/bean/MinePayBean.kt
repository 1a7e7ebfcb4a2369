/*
 * Carries an order number, signature and timestamp, with coupon ids defaulting to an empty list,
 * though null is allowed.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class MinePayBean(
    val orderNo: String,
    val sign: String,
    val timestamp: Long,
    val coupons: MutableList<Long>? = mutableListOf()
)
