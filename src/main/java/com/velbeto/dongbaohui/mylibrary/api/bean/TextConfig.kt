/*
 * Holds two text sizes, defaulting to 24f when selected and 16f when unselected.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class TextConfig(
    var selectSize: Float = 24f,
    var unSelectSize: Float = 16f,
)
