/*
 * Immutable event holding one Boolean, update; equality compares that value.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class ImUserFulExpressUpdateEvent(val update: Boolean)
