/*
 * Binds a search row to an OnItemSearchBox4Listener. The text is rendered through getHtmlText,
 * seekMore's visibility follows canJump, and a tap anywhere on the row goes to clickItem.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.search.databinding.ItemSearchBox4Binding

class ItemSearchBox4Holder(v: View) : BaseHolder<ItemSearchBox4Binding>(v) {

    override fun createBind(v: View): ItemSearchBox4Binding = ItemSearchBox4Binding.bind(v)

    fun init(listener: OnItemSearchBox4Listener) {
        bind.apply {
            tvNew.text = listener.text.getHtmlText()
            seekMore.show(listener.canJump())

            root.setOnClickListener(listener::clickItem)
        }
    }

}
