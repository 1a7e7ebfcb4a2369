/*
 * Immutable value pairing a file name with its URL, compared by value.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class UploadBean(
    val fileName: String,
    val url: String
)
