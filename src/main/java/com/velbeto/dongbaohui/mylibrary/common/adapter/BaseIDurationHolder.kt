/*
 * Binds one row to a listener: the text and the selected state are read from it on each init call,
 * and a tap anywhere on the row is passed to clickItem.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIDurationBinding

class BaseIDurationHolder(view: View) : BaseHolder<BaseIDurationBinding>(view) {
    override fun createBind(view: View): BaseIDurationBinding = BaseIDurationBinding.bind(view)
    fun init(listener: OnBaseIDurationListener) {
        bind.tvText.text = listener.text()
        bind.tvText.isSelected = listener.isSelected()
        bind.root.setOnClickListener {
            listener.clickItem(it)
        }
    }
}
