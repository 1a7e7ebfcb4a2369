/*
 * Read-only share result: tips flag, gold bean count, share number.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ShareAddGoldBean(
    val goldBeanTips: Boolean? = false,
    val goldBeanCount: Int? = 0,
    val shareNum: String? = ""
)
