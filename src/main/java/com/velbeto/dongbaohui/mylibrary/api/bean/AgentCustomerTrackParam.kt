/*
 * Carries three nullable strings, fromUid, toUid and type, for one customer track request.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AgentCustomerTrackParam(
    val fromUid: String?,
    val toUid: String?,
    val type: String?
)
