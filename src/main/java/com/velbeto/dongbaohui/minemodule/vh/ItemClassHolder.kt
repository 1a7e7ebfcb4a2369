/*
 * Binds one class item row entirely from an OnItemClassListener.
 */
package com.velbeto.dongbaohui.minemodule.vh

import android.view.View
import com.velbeto.dongbaohui.minemodule.databinding.ItemClassBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show

class ItemClassHolder(rootView: View) : BaseHolder<ItemClassBinding>(rootView) {

    fun init(listener: OnItemClassListener) = bind.run {
        tvType.text = listener.type
        tvTitle.text = listener.title

        tvTime.text = listener.time
        // The time text is assigned even when showTime() hides the view.
        tvTime.show(listener.showTime())

        cardImg.initData(listener)

        // Both the row and the right image forward the tapped view, so clickItem can tell which
        // one was tapped.
        root.setOnClickListener { listener.clickItem(it) }
        rightImg.setOnClickListener { listener.clickItem(it) }
    }

    override fun createBind(rootView: View) = ItemClassBinding.bind(rootView)
}
