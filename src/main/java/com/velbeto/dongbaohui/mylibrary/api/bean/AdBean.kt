package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

//轮播图列表
data class AdBean(
    val jumpUrl: String,//跳转地址
    val pictureUrl: String,
    val position: Int,//位置，当前位置
    val type: String? = ""//banner图类型
):Serializable
