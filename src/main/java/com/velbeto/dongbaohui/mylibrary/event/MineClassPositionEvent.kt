/*
 * Holds one Int position in a var; copy() gives an independent instance.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class MineClassPositionEvent(var position: Int)
