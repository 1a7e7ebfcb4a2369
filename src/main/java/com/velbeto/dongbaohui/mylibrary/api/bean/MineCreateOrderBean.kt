/*
 * Carries the course id, app system code, signature and timestamp used to create an order.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class MineCreateOrderBean(
    val appSystem: Int,
    val courseId: Int,
    val sign: String,
    val timestamp: Long
)
