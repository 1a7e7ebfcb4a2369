/*
 * Supplies a user's avatar, tags, signature and name as nullable strings.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

interface OnBaseVUserListener {
    fun headIcon(): String?
    fun workTag(): String?
    fun agentTag(): String?

    fun signTxt(): String?
    fun userName(): String?
}
