/*
 * Carries a question's key, title, link and license status, and only jumpUrl is non-null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BizQuestion(val questionKey: String?,
                       val title: String?,
                       val jumpUrl: String,
                       val licenseStatus: Int?)
