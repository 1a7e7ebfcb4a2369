/*
 * Fills a search result row from an OnItemSearchBiz1Listener: an HTML title, an image card, a
 * bottom bar and expandable plain-text content, with every click routed to listener.clickItem.
 */
package com.velbeto.search.vh

import com.velbeto.dongbaohui.mylibrary.common.vh.setCanExpand
import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt
import com.velbeto.search.databinding.ItemSearchBiz1Binding

class ItemSearchBiz1Holder(v: View) : BaseHolder<ItemSearchBiz1Binding>(v) {

    override fun createBind(v: View): ItemSearchBiz1Binding {
        return ItemSearchBiz1Binding.bind(v)
    }

    fun init(listener: OnItemSearchBiz1Listener) {
        bind.apply {
            tvTitle.text = listener.title.getHtmlText()
            cardImg.initData(listener)
            itemBottom.initData(listener)
            tvContent.setContent(listener.content.toTxt())
            // canExpand decides whether the content may expand, and the lambda sends clicks from
            // the content view to clickItem, the same as the row and image do.
            tvContent.setCanExpand(listener.canExpand()) { listener.clickItem(it) }
            root.setOnClickListener { listener.clickItem(it) }
            cardImg.setOnClickListener { listener.clickItem(it) }
        }
    }
}
