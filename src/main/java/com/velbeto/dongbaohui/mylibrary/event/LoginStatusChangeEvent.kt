/*
 * Two Boolean flags; isAgent defaults to false, so callers may pass only loginSucc.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class LoginStatusChangeEvent(val loginSucc: Boolean, val isAgent: Boolean = false)
