/*
 * Immutable event holding one Boolean, success; equality compares that value.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class HomeLiveCreateEvent(val success:Boolean)
