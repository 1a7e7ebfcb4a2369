/*
 * Single-string callback; invoking it ignores the argument and does nothing.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

object ChatFragmentOnDestroyViewBinding2:(String) -> Unit{
    override fun invoke(value: String) {
    }

}
