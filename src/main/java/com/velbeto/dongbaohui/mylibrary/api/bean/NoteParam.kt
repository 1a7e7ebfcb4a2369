/*
 * Carries a numeric id, remark text and an optional agent id.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class NoteParam(

    var id: Int,

    var remark: String,

    var agentId: String?
)
