package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * One selectable choice in the insurance filters: its id, the id of its parent type (0 when it has
 * none) and the text shown.
 */
data class SelectData(
    var id: Int = 0,
    var parentId: Int = 0,
    var text: String? = ""
)
