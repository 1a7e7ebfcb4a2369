package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 关注接口
 */
data class AgentCareResp(
    val code: Int,
    val data: Any,
    val msg: String
)
