/*
 * Gives LoadSir a login state view drawn from the lib_layout_login layout.
 */
package com.velbeto.dongbaohui.libcoremodule.network.loadsir

import com.velbeto.dongbaohui.libcoremodule.R
import com.kingja.loadsir.callback.Callback

class LoginCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.lib_layout_login
    }
}
