/*
 * Callback contract: raw body on success, or state, code and message.
 */
package com.velbeto.dongbaohui.libcoremodule.network.http

interface RequestListener {
    fun result(json: String?)

    fun error(state: Int, code: Int, msg: String?)
}
