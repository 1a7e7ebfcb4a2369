/*
 * Carries login fields; pbSource defaults to androidMobileV1 and every other field to an empty
 * string.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class RequestLoginBean(
    val mobile: String = "",
    val verificationCode: String = "",
    val pbSource:String = "androidMobileV1",
    val token: String = "",
    val channelId: String =""
)
