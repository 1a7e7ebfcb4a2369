/*
 * Holds one agent's profile as a data class; bio defaults to an empty string, and companyName and
 * follow can be reassigned after construction.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AgentRespData1(
    val agentId: Long,
    val avatarUrl: String,
    val bio: String? = "",
    var companyName: String?,
    val distanceCount: Int?,
    var follow: Boolean,
    val followCount: Int,
    val imId: String,
    val jumpUrl: String,
    val nickName: String,
    val starRating: Int,
    val workYears: Int

)
