package com.velbeto.dongbaohui.mylibrary.api.bean

//备注 list
data class ClueCardInfo(
    var cds: MutableList<NoteClue>,
    var id: Int,//备注Id
    var remark: String?,
    val appUser: Int? = 0, //聊天用户ID
    val imId: String? = ""//用户表im_id
)
