/*
 * Callback that ignores its nullable Boolean argument and does nothing.
 */
package com.velbeto.dongbaohui.main.ui.webview

internal object CleanCacheUserInfoCallback : (Boolean?) -> Unit {
    override fun invoke(bolean: Boolean?) = Unit
}
