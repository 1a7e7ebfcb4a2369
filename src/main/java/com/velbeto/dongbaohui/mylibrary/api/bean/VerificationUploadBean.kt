/*
 * Verification outcome with nullable fields; the string fields default to empty, and only orderNo
 * is mutable.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class VerificationUploadBean(
    val success: Boolean?,
    val liveRate: String? = "",
    val similarity: String? = "",//相似度
    var orderNo: String? = "",
    val errorMessage: String? = "",
)
