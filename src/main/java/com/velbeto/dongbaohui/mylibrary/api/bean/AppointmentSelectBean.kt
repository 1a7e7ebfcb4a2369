/*
 * Pairs a content string with a mutable selection flag that defaults to false.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AppointmentSelectBean(var content: String,var selectFlag: Boolean = false)
