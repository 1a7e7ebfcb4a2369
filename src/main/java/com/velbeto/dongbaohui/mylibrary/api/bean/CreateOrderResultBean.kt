/*
 * Carries the result of creating an order: the jump URL, order number, pay amount, status and
 * time, the item's cover, name and price, and coupon or course-voucher reductions; Serializable
 * lets it be stored or passed whole.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * The two reductions default to zero and coupons to an empty list, so constructor calls may omit
 * them; coupons is still nullable, so readers must handle null.
 */
data class CreateOrderResultBean(val jumpUrl: String,
                                 val orderNo: String,
                                 val payAmount: BigDecimal,
                                 val payStatus: Int,
                                 val payTime: String,
                                 val sole: Int,
                                 val coverImg:String,//封面图
                                 val name:String,//名称
                                 val price:BigDecimal,
                                 val couponReduction:BigDecimal = BigDecimal(0),//优惠券减免
                                 val coupons: MutableList<Long>? = arrayListOf(),//使用优惠券id
                                 val courseReduction:BigDecimal = BigDecimal(0)//购买课程类商品享受的现金抵用券优惠
):Serializable
