package com.velbeto.dongbaohui.libcoremodule.network.loadsir

import com.velbeto.dongbaohui.libcoremodule.R
import com.kingja.loadsir.callback.Callback

/**
 * Shown for STATE_LOADING, and as the default state until a request settles.
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.base_layout_loading
    }
}
