/*
 * Holds one Boolean in a var, so receivers can reassign it after creation.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class MineClassPaySuccessEvent(var paySuccess: Boolean)
