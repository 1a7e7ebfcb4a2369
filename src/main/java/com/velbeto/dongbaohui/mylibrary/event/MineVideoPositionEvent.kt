/*
 * Holds one Int position in a var, compared by value as a data class.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class MineVideoPositionEvent(var position: Int)
