/*
 * Fills a search result row from an OnItemSearchBiz2Listener with an HTML title, expandable text,
 * a grid driven by the listener's adapter and a bottom bar. Taps on the row or the content go to
 * listener.clickItem.
 */
package com.velbeto.search.vh

import com.velbeto.dongbaohui.mylibrary.common.vh.setCanExpand
import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.dongbaohui.mylibrary.tools.toTxt
import com.velbeto.search.databinding.ItemSearchBiz2Binding

class ItemSearchBiz2Holder(v: View) : BaseHolder<ItemSearchBiz2Binding>(v) {

    override fun createBind(v: View): ItemSearchBiz2Binding {
        return ItemSearchBiz2Binding.bind(v)
    }

    fun init(listener: OnItemSearchBiz2Listener) {
        bind.apply {
            tvTitle.text = listener.title.getHtmlText()
            tvContent.setContent(listener.content.toTxt())
            // The count is passed to the grid before its adapter is attached.
            gridList.setCount(3)
            gridList.setAdapter(listener.adapter)
            itemBottom.initData(listener)
            // Hides the content view when content is null or empty, even though its text was
            // already set above.
            tvContent.show(!listener.content.isNullOrEmpty())
            tvContent.setCanExpand(listener.canExpand()) { listener.clickItem(it) }
            root.setOnClickListener { listener.clickItem(it) }
        }
    }
}
