package com.velbeto.dongbaohui.mylibrary.api.bean

//第二级(保险)
data class InsureSecondType(
    var firstTypeId: Int,
    var firstTypeName: String,
    var secondTypeId: Int,
    var secondTypeName: String,
    var isSelect: Boolean = false,
)
