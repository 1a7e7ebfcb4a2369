/*
 * Immutable holder of one Boolean refresh flag, compared by value.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class RefreshPageEvent(val refresh: Boolean)
