/*
 * Holds a response code and message alongside a Data payload.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AgentsListRest111(
    val code: Int,
    val `data`: Data,
    val msg: String
)
