/*
 * Describes a coupon with a BigDecimal price, text validity and a mutable selection flag starting
 * false.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.math.BigDecimal

data class MineClassCoupon(
    val name: String,
    val price: BigDecimal,
    val remark: String,
    val termValidity: String,
    val id: Long,
    var selectFlag: Boolean = false
)
