/*
 * Callback of a string and a flag; invoking it does nothing.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

object ChatFragmentOnDestroyViewBinding1:(String,Boolean) -> Unit{
    override fun invoke(value: String, flag: Boolean) {
    }
}
