/*
 * Immutable event holding a single success flag.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class HomeAppointmentSuccessEvent(val success: Boolean)
