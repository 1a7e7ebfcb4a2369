/*
 * Carries one corporation name as an entry in a corporation list.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CorporationName(
    val corpName: String
)
