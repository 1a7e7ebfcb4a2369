/*
 * Fills a history-word row: it shows the listener's word and forwards clicks on the whole root
 * view to onClickItem, so a tap anywhere in the row counts.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.search.databinding.ItemSearchWordBinding

class ItemHistoryWordHolder(itemView: View) : BaseHolder<ItemSearchWordBinding>(itemView) {
    override fun createBind(itemView: View): ItemSearchWordBinding {
        return ItemSearchWordBinding.bind(itemView)
    }

    fun init(listener: OnItemHistoryWordListener) {
        bind.run {
            tvWord.text = listener.getWord()
            root.setOnClickListener { listener.onClickItem(it) }
        }
    }

}
