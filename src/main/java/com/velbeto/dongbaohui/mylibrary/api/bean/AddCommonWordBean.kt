package com.velbeto.dongbaohui.mylibrary.api.bean

//创建话术请求参数
data class AddCommonWordBean(
    val wordContent: String? = ""
)
