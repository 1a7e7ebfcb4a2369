/*
 * Singleton callback with no parameters; invoking it has no effect.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

object ChatFragmentOnDestroyViewBinding3: () -> Unit {
    override fun invoke() {
    }
}
