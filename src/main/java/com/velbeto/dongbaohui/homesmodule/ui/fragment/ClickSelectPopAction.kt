/*
 * A no-op action: invoking it does nothing and returns Unit.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

internal object ClickSelectPopAction : () -> Unit {
    override fun invoke() { /* do nothing */ }
}
