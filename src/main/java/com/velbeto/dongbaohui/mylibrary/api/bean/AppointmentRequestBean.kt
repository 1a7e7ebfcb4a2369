/*
 * Appointment request as seven required non-null strings; agentIds is one String, not a list.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AppointmentRequestBean(

    val agentIds:String,
    val city:String,
    val nickName:String,
    val contactTime:String,
    val insuranceIntention:String,
    val insuredObject:String,
    val consult:String
)
