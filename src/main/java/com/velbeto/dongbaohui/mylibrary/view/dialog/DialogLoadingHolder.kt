/*
 * createBind binds the given root view to DialogLoadingBinding, so the holder can reach the
 * loading layout's views.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.DialogLoadingBinding

class DialogLoadingHolder(v: View) : BaseHolder<DialogLoadingBinding>(v) {

    fun play(isStart: Boolean) {
    }

    override fun createBind(v: View): DialogLoadingBinding {
        return DialogLoadingBinding.bind(v)
    }

}
