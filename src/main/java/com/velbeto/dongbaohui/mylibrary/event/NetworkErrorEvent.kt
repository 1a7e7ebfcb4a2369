/*
 * Holds one Boolean refresh flag in a var, so it can change after construction.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class NetworkErrorEvent(var refresh: Boolean)
