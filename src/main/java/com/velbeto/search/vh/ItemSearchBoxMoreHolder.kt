/*
 * Fills a search row from an OnItemSearchBoxMoreListener. It shows HTML-rendered text, sets
 * divider and arrow visibility from two flags, and sends a row click back to the listener.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.search.databinding.ItemSearchBoxMoreBinding

class ItemSearchBoxMoreHolder(v: View) : BaseHolder<ItemSearchBoxMoreBinding>(v) {

    fun init(listener: OnItemSearchBoxMoreListener) {
        bind.apply {
            tvNew.text = listener.getText().getHtmlText()
            viewLine.show(listener.showLine())
            // The arrow is shown only when the listener reports the row can jump.
            seekMore.show(listener.canJump())
            root.setOnClickListener { listener.clickItem(it) }
        }
    }

    override fun createBind(v: View): ItemSearchBoxMoreBinding {
        return ItemSearchBoxMoreBinding.bind(v)
    }

}
