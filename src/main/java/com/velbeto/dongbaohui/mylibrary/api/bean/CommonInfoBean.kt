/*
 * Holds one read-only, nullable pushToken string as a data class.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CommonInfoBean (
    val pushToken: String?
)
