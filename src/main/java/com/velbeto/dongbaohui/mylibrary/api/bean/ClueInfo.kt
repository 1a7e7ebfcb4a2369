package com.velbeto.dongbaohui.mylibrary.api.bean

//详情字段 list
data class ClueInfo(
    var key: String?,
    var value: String?
)
