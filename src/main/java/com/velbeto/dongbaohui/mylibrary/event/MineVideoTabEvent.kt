/*
 * Holds one Int position in a var; equal positions give equal instances.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class MineVideoTabEvent(var position: Int)
