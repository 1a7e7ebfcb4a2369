/*
 * Pairs an order number with a signature, a timestamp and a data string.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class MinePayBackBean(
    val orderNo: String,
    val sign: String,
    val timestamp: Long,
    val data: String
)
