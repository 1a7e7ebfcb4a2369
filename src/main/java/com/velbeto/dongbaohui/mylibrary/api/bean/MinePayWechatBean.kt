/*
 * Holds the signed parameters of a WeChat app payment request (app id, nonce, package, partner,
 * prepay id, signature, timestamp) together with the order's number, status, amount and pay time.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.math.BigDecimal

/**
 * payAmount is a BigDecimal, so the amount keeps exact decimal digits.
 */
data class MinePayWechatBean(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String,
    val payStatus: Int,
    val orderNo: String,
    val payAmount: BigDecimal,
    val payTime: String
)
