/*
 * Mutable status code and message that default to 0 and an empty string when not supplied.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AgentStatusBean(
    var status: Int = 0,
    var errorMessage: String = ""
)
