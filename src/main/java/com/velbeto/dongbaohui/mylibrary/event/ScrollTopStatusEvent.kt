/*
 * Immutable holder of one Boolean status flag, compared by value as a data class.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class ScrollTopStatusEvent(val status: Boolean)
