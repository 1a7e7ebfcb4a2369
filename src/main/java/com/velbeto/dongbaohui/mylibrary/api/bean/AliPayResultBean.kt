/*
 * Holds three required result strings; only resultStatus can be reassigned later.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AliPayResultBean(
    var resultStatus: String,
    val result: String,
    val memo: String
)
