/*
 * Wraps the moments tip layout's binding and, once init is called, forwards taps on tvKnow to the
 * listener's closeWindow.
 */
package com.velbeto.dongbaohui.minemodule.ui.dialog

import android.view.View
import com.velbeto.dongbaohui.minemodule.databinding.DialogMomentsTipBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder

class MomentsTipHolder(v: View) :
    BaseHolder<DialogMomentsTipBinding>(v) {

    fun init(listener: OnMomentsTipListener) {
        bind.tvKnow.setOnClickListener {
            listener.closeWindow()
        }
    }

    override fun createBind(v: View): DialogMomentsTipBinding =
        DialogMomentsTipBinding.bind(v)
}
