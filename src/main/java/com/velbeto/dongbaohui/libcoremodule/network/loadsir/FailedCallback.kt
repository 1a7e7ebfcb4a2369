/*
 * A LoadSir page that inflates lib_layout_failed; IStateObserver shows it for STATE_ERROR
 * responses whose exception is not network-type.
 */
package com.velbeto.dongbaohui.libcoremodule.network.loadsir

import com.velbeto.dongbaohui.libcoremodule.R
import com.kingja.loadsir.callback.Callback

class FailedCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.lib_layout_failed
    }
}
