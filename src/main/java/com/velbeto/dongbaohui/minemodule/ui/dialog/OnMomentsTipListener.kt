/*
 * Single-method callback, so a lambda can implement it. MomentsTipHolder calls it when tvKnow is
 * tapped.
 */
package com.velbeto.dongbaohui.minemodule.ui.dialog

fun interface OnMomentsTipListener {
    fun closeWindow()
}
