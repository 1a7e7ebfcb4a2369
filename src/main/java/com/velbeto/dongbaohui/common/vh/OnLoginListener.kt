/*
 * Callbacks that LoginHolder invokes from its close and other-login buttons.
 */
package com.velbeto.dongbaohui.common.vh

interface OnLoginListener {
    fun close()
    fun other()
}
