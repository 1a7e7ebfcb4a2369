package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName

/**
 * @title 企业列表的返回实体工具
 */
data class AgentCorpListResp(
    val code: Int,
    @SerializedName("data")
    val data: List<AgentCorpBean>,
    val message: String
)
