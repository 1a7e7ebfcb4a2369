/*
 * A LoadSir page that inflates lib_layout_error; IStateObserver shows it for STATE_FAILED and for
 * network-type exceptions.
 */
package com.velbeto.dongbaohui.libcoremodule.network.loadsir

import com.velbeto.dongbaohui.libcoremodule.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.lib_layout_error
    }
}
