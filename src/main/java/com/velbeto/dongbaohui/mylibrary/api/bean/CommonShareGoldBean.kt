/*
 * Pairs nullable shareId and shareType; defaults allow construction with no arguments.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CommonShareGoldBean(
    val shareId: String? = "",
    val shareType: Int? = 0
)
