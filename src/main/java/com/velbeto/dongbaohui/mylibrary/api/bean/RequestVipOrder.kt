/*
 * Carries order fields; only token lacks a default, so each caller must supply it.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class RequestVipOrder (
    val appPlatform: Int = 1,
    val appSystem: Int = 2,
    val orderType: Int = 0,
    val skuId: Int = 0,
    val token: String
)
