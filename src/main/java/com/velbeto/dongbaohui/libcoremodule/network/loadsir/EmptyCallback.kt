package com.velbeto.dongbaohui.libcoremodule.network.loadsir

import com.velbeto.dongbaohui.libcoremodule.R
import com.kingja.loadsir.callback.Callback

/**
 * Shown for STATE_EMPTY, when a request succeeds with no data.
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.lib_layout_empty
    }
}
