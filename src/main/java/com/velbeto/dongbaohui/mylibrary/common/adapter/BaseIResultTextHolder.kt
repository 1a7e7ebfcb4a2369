/*
 * Shows the listener's text in a result row and passes taps to clickItem.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIResultTextBinding

class BaseIResultTextHolder(view: View) : BaseHolder<BaseIResultTextBinding>(view) {
    override fun createBind(view: View): BaseIResultTextBinding =
        BaseIResultTextBinding.bind(view)

    fun init(listener: OnBaseIResultTextListener) {
        bind.tvText.text = listener.text()
        // Only the text view takes clicks here; the duration and multiple holders listen on the
        // whole row root instead.
        bind.tvText.setOnClickListener {
            listener.clickItem(it)
        }
    }
}
