/*
 * Binds a search-word entry. It sets the selected state and text from the listener and forwards
 * clicks on tvWord to clickItem. It uses the same binding as the history-word row, but only the
 * text view listens for taps, not the root.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.search.databinding.ItemSearchWordBinding

class ItemSearchWordHolder(itemView: View) : BaseHolder<ItemSearchWordBinding>(itemView) {
    override fun createBind(itemView: View): ItemSearchWordBinding {
        return ItemSearchWordBinding.bind(itemView)
    }

    fun init(listener: OnItemSearchWordListener) {
        bind.run {
            tvWord.isSelected = listener.isSelected()
            tvWord.text = listener.getText()
            tvWord.setOnClickListener {
                listener.clickItem(it)
            }
        }
    }

}
