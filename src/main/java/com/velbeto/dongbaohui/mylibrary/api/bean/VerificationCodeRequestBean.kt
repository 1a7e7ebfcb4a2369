/*
 * Verification code request for a mobile number; validTime defaults to 300 when not given.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class VerificationCodeRequestBean(
    val mobile: String,
    val type: Int,
    val validTime: Int = 300
)
