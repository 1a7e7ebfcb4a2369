/*
 * Binds a cover, name, description and long content text from an OnItemSearchBox8Listener, and
 * reports the content's line count back to it. expandContent switches between the collapsed and
 * expanded display. Taps on expand, collapse and the row all go to clickItem.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.search.databinding.ItemSearchBox8Binding

class ItemSearchBox8Holder(v: View) : BaseHolder<ItemSearchBox8Binding>(v) {

    override fun createBind(v: View): ItemSearchBox8Binding = ItemSearchBox8Binding.bind(v)

    fun init(listener: OnItemSearchBox8Listener) {
        bind.apply {
            ImgLoader.load1_1(ivCover, listener.cover, 0)
            tvName.text = listener.name
            tvDes.text = listener.des
            tvContent.text = listener.content

            // Posted so it runs after layout, because before the TextView is laid out its
            // lineCount is 0.
            tvContent.post {
                listener.changeLine(tvContent.lineCount)
            }

            tvExpand.setOnClickListener(listener::clickItem)
            tvUnExpand.setOnClickListener(listener::clickItem)
            root.setOnClickListener(listener::clickItem)
        }
    }

    fun expandContent(isExpand: Boolean) {
        bind.apply {
            if (isExpand) {
                // 100 lines means expanded and 5 means collapsed. tvUnExpand shows only when
                // expanded, and viewExpand only when collapsed.
                tvContent.maxLines = 100
            } else {
                tvContent.maxLines = 5
            }
            tvUnExpand.show(isExpand)
            viewExpand.show(!isExpand)
        }
    }

}
