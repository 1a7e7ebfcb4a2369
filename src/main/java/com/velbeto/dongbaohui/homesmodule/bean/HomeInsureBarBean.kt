/*
 * Holds a bar item's title and a selected flag that starts false and can be changed.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class HomeInsureBarBean(val title: String, var select:Boolean =false)
