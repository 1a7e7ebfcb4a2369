/*
 * Mutable key/value pair, and both parts may be null.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

data class ClueInfo(var key:String?,var value:String?)
