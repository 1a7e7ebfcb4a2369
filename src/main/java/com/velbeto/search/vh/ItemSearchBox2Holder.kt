/*
 * Fills a search section whose header lives in an included layout with the id viewBox4. Its list
 * is filled from the listener's adapter, and a "more" control appears when the listener asks for
 * it.
 */
package com.velbeto.search.vh

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.search.R
import com.velbeto.search.databinding.ItemSearchBox2Binding
import com.velbeto.search.databinding.ItemSearchBox4Binding

class ItemSearchBox2Holder : BaseHolder<ItemSearchBox2Binding> {
    constructor(v: View) : super(v)

    fun init(listener: OnItemSearchBox2Listener) {
        // A new binding for the included layout is made from its view on every init call; if a
        // child view it expects is not there, ViewBinding's bind throws.
        val bindBox4 = ItemSearchBox4Binding.bind(
            bind.root.findViewById(R.id.viewBox4)
        )
        bindBox4.seekMore.show(listener.showMore())
        //标题
        bindBox4.tvNew.text = listener.title.getHtmlText()
        //列表
        bind.linearList.setAdapter(listener.adapter)
        //更多
        bindBox4.seekMore.setOnClickListener {
            // Only the "more" control is given a click handler here; the root is not.
            listener.clickItem(it)
        }
    }

    override fun createBind(v: View): ItemSearchBox2Binding {
        return ItemSearchBox2Binding.bind(v)
    }
}
