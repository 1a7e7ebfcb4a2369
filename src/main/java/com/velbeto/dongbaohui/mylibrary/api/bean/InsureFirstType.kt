package com.velbeto.dongbaohui.mylibrary.api.bean

//第一级(保险)
data class InsureFirstType(
    var id: Int,
    var name: String,
    var isSelect: Boolean = false,
    var radiusCircle: Int = 0,
)
