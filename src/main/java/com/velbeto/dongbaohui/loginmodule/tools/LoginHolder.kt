/*
 * Holds an empty-state login view and sends its back and other-login taps to an OnLoginListener.
 */
package com.velbeto.dongbaohui.loginmodule.tools

import android.view.View
import com.velbeto.dongbaohui.loginmodule.databinding.LoginVEmptyLayoutGroupBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.trackmodule.TrackEvent

class LoginHolder(v: View) : BaseHolder<LoginVEmptyLayoutGroupBinding>(v) {

    /**
     * Returns the holder itself so wiring can be chained after construction; the other-login tap
     * posts a track event before calling listener.other().
     */
    fun init(listener: OnLoginListener): LoginHolder {
        bind.returnId.setOnClickListener {
            listener.close()
        }
        bind.tvOtherLogin.setOnClickListener {
            TrackEvent.postCommClick(
                v.context,
                "mine",
                "login",
                "other",
                "mine-login-other-click"
            )
            listener.other()
        }
        return this
    }

    override fun createBind(v: View): LoginVEmptyLayoutGroupBinding = LoginVEmptyLayoutGroupBinding.bind(v)
}
