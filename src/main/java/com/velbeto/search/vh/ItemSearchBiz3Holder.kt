/*
 * Fills a search result row from an OnItemSearchBiz3Listener with an HTML title, plain-text
 * content, an image card and a bottom bar, and sends row and image taps to listener.clickItem.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt
import com.velbeto.search.databinding.ItemSearchBiz3Binding

class ItemSearchBiz3Holder(v: View) : BaseHolder<ItemSearchBiz3Binding>(v) {

    override fun createBind(v: View): ItemSearchBiz3Binding {
        return ItemSearchBiz3Binding.bind(v)
    }

    fun init(listener: OnItemSearchBiz3Listener) {
        bind.apply {
            tvTitle.text = listener.title.getHtmlText()
            tvContent.setContent(listener.content.toTxt())
            cardImg.initData(listener)
            itemBottom.initData(listener)
            // Hides the content view when content is null or empty; unlike the Biz1 and Biz2
            // holders, no expand behaviour is set here.
            tvContent.show(!listener.content.isNullOrEmpty())
            root.setOnClickListener { listener.clickItem(it) }
            cardImg.setOnClickListener { listener.clickItem(it) }
        }

    }
}
