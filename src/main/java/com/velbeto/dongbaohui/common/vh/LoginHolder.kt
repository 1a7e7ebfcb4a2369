/*
 * Wraps an empty-state layout binding and forwards its close and other-login clicks to an
 * OnLoginListener.
 */
package com.velbeto.dongbaohui.common.vh

import android.view.View
import com.velbeto.dongbaohui.databinding.EmptyLayoutGroupBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder

class LoginHolder(v: View) : BaseHolder<EmptyLayoutGroupBinding>(v) {
    override fun createBind(v: View): EmptyLayoutGroupBinding {
        return EmptyLayoutGroupBinding.bind(v)
    }

    /**
     * Returns this so it can be chained after construction; calling it again replaces both click
     * listeners.
     */
    fun init(listener: OnLoginListener): LoginHolder {
        bind.returnId.setOnClickListener { listener.close() }
        bind.tvOtherLogin.setOnClickListener { listener.other() }
        return this
    }
}
