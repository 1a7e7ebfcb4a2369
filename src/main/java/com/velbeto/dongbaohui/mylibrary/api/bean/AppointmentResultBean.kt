/*
 * Holds one appointment record as an immutable data class whose several text fields come both as a
 * single string and as a list, with each list defaulting to an empty mutable list.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * The nullable Long ids default to 0 when a constructor caller omits them, and they can still be
 * null if one is passed explicitly.
 */
data class AppointmentResultBean(
    val agentId: Long? = 0,
    val agentIds: String,
    val appointmentResult: Int,
    val avator: String,
    val city: String = "",
    val companyName: String,
    val contactTime: String,
    val contactTimes: MutableList<String> = mutableListOf(),
    val id: Long? = 0,
    val insuranceIntention: String,
    val insuranceIntentions: MutableList<String> = mutableListOf(),
    val insuredObject: String,
    val insuredObjects: MutableList<String> = mutableListOf(),
    val consults: MutableList<String> = mutableListOf(),
    val mobile: String,
    val nickName: String = "",
    val uid: Long? = 0,
    val workTime: String
)
