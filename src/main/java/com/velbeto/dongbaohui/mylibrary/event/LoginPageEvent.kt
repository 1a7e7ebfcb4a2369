/*
 * Immutable holder of one Boolean flag; equal flags give equal instances.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class LoginPageEvent(val close: Boolean)
