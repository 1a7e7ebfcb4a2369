package com.velbeto.dongbaohui.mylibrary.api.bean

//客户信息 list
data class ClueDetailBean(
    var user: MutableList<ClueInfo> = mutableListOf(),
    var clue: MutableList<ClueInfo> = mutableListOf(),
    var id: Int,//线索id
    val appUser: Int? = 0, //聊天用户ID
    val imId: String? = "",//用户表im_id
    val call: Int? = 0,//0:的呼叫中心所属平台（电话营销） 可以呼叫
    val mobile: String? = "",//服务端号码
)
