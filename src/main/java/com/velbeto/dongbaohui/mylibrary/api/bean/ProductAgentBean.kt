package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 代理商授权详情
 */

data class ProductAgentBean(
        val agentExist: Int? = 0,
        val agentListVOS: List<AgentVOSBean>,
        val pageIndex: Int? = 0,
        val pageSize: Int? = 0
)
