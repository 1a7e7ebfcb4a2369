/*
 * Pairs a response code and message with a Data payload.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CorporationListResp(
    val code: Int,
    val `data`: Data,
    val message: String
)
