/*
 * Fills a title-only search result row: the title is rendered from HTML, the bottom bar takes the
 * listener itself, and a tap on the row calls listener.clickItem with the root view.
 */
package com.velbeto.search.vh

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.search.databinding.ItemSearchBiz6Binding

class ItemSearchBiz6Holder : BaseHolder<ItemSearchBiz6Binding> {
    constructor(v: View) : super(v)

    fun init(listener: OnItemSearchBiz6Listener) {
        //标题
        bind.tvTitle.text = listener.title.getHtmlText()
        bind.itemBottom.initData(listener)
        //根目录点击事件
        bind.root.setOnClickListener {
            listener.clickItem(it)
        }
    }

    override fun createBind(v: View): ItemSearchBiz6Binding {
        return ItemSearchBiz6Binding.bind(v)
    }
}
