/*
 * Immutable value holding a required index, plus optional second and third indexes defaulting to 0
 * and an id defaulting to empty.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class MainTabSwitchEvent(
        val index: Int,
        val secondIndex: Int = 0,
        val id: String = "",
        val thirdIndex: Int = 0
)
