/*
 * Binds one selectable text row: init reads its text, selected flag and delete-icon visibility
 * from the listener, then routes both clicks back through it.
 */
package com.velbeto.search.ui.adapter

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.BaseISelectTextBinding

class BaseISelectTextHolder(rootView: View): BaseHolder<BaseISelectTextBinding>(rootView) {
    override fun createBind(view: View): BaseISelectTextBinding {
        return BaseISelectTextBinding.bind(view)
    }

    fun init(listener: OnBaseISelectTextListener) {
        bind.tvText.text = listener.text()
        bind.tvText.isSelected = listener.isSelected()
        bind.ivDelete.show(listener.showDelete())
        bind.root.setOnCheckClickListener {
            listener.clickItem(it)
        }
        // The row and the delete icon both call the same clickItem, each with its own view, so the
        // passed view is the only way to tell which was tapped.
        bind.ivDelete.setOnCheckClickListener {
            listener.clickItem(it)
        }
    }
}
