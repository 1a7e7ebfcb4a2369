/*
 * Carries a single count value as an immutable data holder.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class HomeBean(val count: Int)
