/*
 * Immutable event holding one Boolean, status; equality compares that value.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class HomeTabScrollTopStatusEvent(val status:Boolean)
