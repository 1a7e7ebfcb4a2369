package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * @title 企业实体
 */
data class AgentCorpBean(
    var id: Int,
    var initial: String,
    var shortName: String,
    var sort: Int,
)
