/*
 * Holds one agent's profile as an immutable, Serializable value; every property has a default, so
 * it can be built with no arguments, and all but distanceCount and jumpUrl may be null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class AgentVOSBean(
    val agentId: Long? = 0,
    val avatarUrl: String? = "",
    val bio: String? = "",
    val companyName: String? = "",
    val distanceCount: Int = 0,
    val follow: Boolean? = false,
    val followCount: Int? = 0,
    val imId: String? = "",
    val jumpUrl: String = "",
    val nickName: String? = "",
    val starRating: Int? = 0,
    val uid: String? = "",
    val workYears: Int? = 0,
    val isAppointment: Int? = 0,
    val city: String? = "",
    val age: String? = "",
    val gender: String? = "",
    val position: String? = ""
):Serializable
