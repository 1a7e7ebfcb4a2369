/*
 * Clue note record wrapping a ClueCard; only remark has no default and must be passed.
 */
package com.velbeto.dongbaohui.minemodule.bean

import com.velbeto.dongbaohui.minemodule.ui.view.ClueCard

data class ClueNote(
    var data: ClueCard? = null,
    var time: String? = "",
    var id: Int? = 0,
    var remark: String?,
    var appUser: Int? = 0,
    var imId: String? = ""
)
