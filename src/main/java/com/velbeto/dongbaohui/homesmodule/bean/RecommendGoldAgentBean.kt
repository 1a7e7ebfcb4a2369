/*
 * Holds one recommended agent's card data as immutable values; omitted nullable text fields
 * default to empty strings and the evaluation list to an empty list.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class RecommendGoldAgentBean(
    val age: String? = "",
    val agentEvaluate: List<AgentEvaluateBean>? = ArrayList(),
    val agentId: String,
    val agentName: String,
    val bio: String? = "",
    val cardType: String,  // 名片类型
    val city: String? = "",
    val companyName: String,
    val companyShortName: String? = "",
    val distanceDesc: String? = "",
    val imId: String,
    val jumpUrl: String,
    val pictureUrl: String,
    val position: String? = "",
    val specialty: String,
    val status: String,
    val workTime: String? = "",
    val gender: String,
    val onlineStatus: Int = 0,
    val evaluateNum: String? = "",
)
