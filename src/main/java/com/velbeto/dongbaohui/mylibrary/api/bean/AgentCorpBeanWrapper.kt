/*
 * Pairs one company with its checked state and a search-target flag that defaults to true.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AgentCorpBeanWrapper(
    var agentCorpBean: AgentCorpBean,
    var isChecked: Boolean,
    //是否作为搜索目标
    var isSearchTarget: Boolean = true,
)
