/*
 * Describes one recommended insurance consultant; distanceCount has no default, so every
 * construction must supply it.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class RecommendInsuranceConsultantBean(
    var agentId: String = "",

    val avatarUrl: String = "",

    val bio: String = "",

    val companyName: String = "",

    val distanceCount: Long,

    val follow: String = "",

    val followCount: Int = 0,

    val imId: String = "",

    val jumpUrl: String = "",

    val nickName: String = "",

    val starRating: Int = 0,

    val uId: String = "",

    val workYears: Int = 0
)
