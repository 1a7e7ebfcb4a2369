/*
 * Immutable value holding text sizes for the selected and unselected states, plus bold and wrap
 * flags.
 */
package com.velbeto.dongbaohui.mylibrary.view.index

data class TextScaleConfig(
    val onSelectTextSize :Int   = 18,
    val onUnSelectTextSize:Int  = 16,
    val switchBold       :Boolean = true,
    val isWrap       :Boolean = false,
)
