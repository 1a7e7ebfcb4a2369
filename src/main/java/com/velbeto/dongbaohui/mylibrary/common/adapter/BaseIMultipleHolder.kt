/*
 * Binds a multiple-choice row to a listener, reading its text, its selection and whether its
 * divider line is shown, and passing a tap on the row to clickItem.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIMultipleBinding

class BaseIMultipleHolder(view: View) : BaseHolder<BaseIMultipleBinding>(view) {
    override fun createBind(view: View): BaseIMultipleBinding = BaseIMultipleBinding.bind(view)
    fun init(listener: OnBaseIMultipleListener) {
        bind.tvText.text = listener.text()
        bind.tvText.isSelected = listener.isSelected()
        // The text and the check icon both read isSelected(), so they show the same selection.
        bind.ivCheck.isSelected = listener.isSelected()
        bind.viewLine.show(listener.showLine())
        bind.root.setOnClickListener {
            listener.clickItem(it)
        }
    }
}
