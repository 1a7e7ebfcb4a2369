/*
 * Callback contract with close and other actions for login UI.
 */
package com.velbeto.dongbaohui.loginmodule.tools

interface OnLoginListener {
    fun close()
    fun other()
}
