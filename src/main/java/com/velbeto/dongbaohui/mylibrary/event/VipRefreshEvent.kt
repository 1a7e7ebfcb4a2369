/*
 * Immutable holder of one Boolean refresh flag; equal flags give equal instances.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class VipRefreshEvent(val refresh: Boolean)
