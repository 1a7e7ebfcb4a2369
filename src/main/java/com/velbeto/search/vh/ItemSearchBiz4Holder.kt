/*
 * Fills a search result row from an OnItemSearchBiz4Listener with an HTML title, an image card and
 * a bottom bar, with no content text.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.search.databinding.ItemSearchBiz4Binding

class ItemSearchBiz4Holder(v: View) : BaseHolder<ItemSearchBiz4Binding>(v) {

    override fun createBind(v: View): ItemSearchBiz4Binding {
        return ItemSearchBiz4Binding.bind(v)
    }

    fun init(listener: OnItemSearchBiz4Listener) {
        bind.apply {
            tvTitle.text = listener.title.getHtmlText()
            cardImg.initData(listener)
            itemBottom.initData(listener)
            // Both the whole row and the image card pass the tapped view to listener.clickItem.
            root.setOnClickListener { listener.clickItem(it) }
            cardImg.setOnClickListener { listener.clickItem(it) }
        }
    }
}
