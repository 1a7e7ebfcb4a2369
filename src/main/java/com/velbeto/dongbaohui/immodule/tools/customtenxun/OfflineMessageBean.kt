package com.velbeto.dongbaohui.immodule.tools.customtenxun

/**
 * The chat message an offline push carries: who sent it and what it says.
 */
data class OfflineMessageBean(
    var sender: String = "",
    var nickname: String = "",
    var content: String = ""
)
