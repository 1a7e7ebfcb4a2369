/*
 * Serializable holder whose nullable fields default to false, zero or an empty string, so it can
 * be built with no arguments.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class XInstallBean(
    val showHeader: Boolean? = false,
    val type: Int? = 0,
    val id:String? = "",
    val resourceType:String? = "",
    val flag:String? = "",
    val jumpUrl:String? = "",
    val channelCode:String? = "",
    val share_token:String? = "",
    val shareType:Int? = 0
): Serializable
