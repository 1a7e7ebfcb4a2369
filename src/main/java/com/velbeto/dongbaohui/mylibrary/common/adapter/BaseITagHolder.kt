/*
 * Shows the listener's tagText in a tag label; unlike the other holders it sets no click handler
 * and reads no selection state.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseITagBinding

class BaseITagHolder(view: View) : BaseHolder<BaseITagBinding>(view) {
    override fun createBind(view: View): BaseITagBinding = BaseITagBinding.bind(view)
    fun init(listener: OnBaseITagListener) {
        bind.tvTag.text = listener.tagText()
    }
}
