package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName

/**
 * @title 经纪人列表的返回实体工具
 */
data class AgentListResp(
    val code: Int,
    val msg: String,
    @SerializedName("data")
    var obj: Data1?
)
