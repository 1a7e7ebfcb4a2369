/*
 * Wraps a single followUid string that may be null, so readers must check it before use.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AgentCareBean(
    val followUid: String?
)
