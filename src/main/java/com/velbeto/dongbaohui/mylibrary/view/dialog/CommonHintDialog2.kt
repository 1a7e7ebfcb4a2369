/*
 * Callback object that takes no arguments and returns without any effect.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

internal object CommonHintDialog2 : () -> Unit {
    override fun invoke() {}
}
