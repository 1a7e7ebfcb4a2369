package com.velbeto.dongbaohui.homesmodule.bean

//渠道
data class HomeChannelJgwBean(
        val img: String,
        val jumpUrl: String,
        val remark: String,
        val title: String,
        val wxmpJumpUrl: String
)
