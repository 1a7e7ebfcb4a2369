/*
 * Pairs two required user ids, fromUid and toUid.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AppointmentBean(
    val toUid:String,
    val fromUid:String
)
