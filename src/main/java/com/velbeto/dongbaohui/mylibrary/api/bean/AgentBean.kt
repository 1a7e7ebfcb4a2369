/*
 * Holds one agent's profile as read-only, non-null strings. Implementing Serializable lets a whole
 * instance be written to an object stream.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class AgentBean(
    val agentId: String,
    val agentName: String,
    val companyName: String,
    val companyShortName: String,
    val imId: String,
    val insuranceType: String,
    val jumpUrl: String,
    val pictureUrl: String,
    val specialty: String
) : Serializable
