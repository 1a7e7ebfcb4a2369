/*
 * Binds a search-term group. It sets the group title, feeds the grid from the listener's adapter,
 * and shows or hides the "more" view based on showMore, sending that view's clicks to clickItem.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.search.databinding.ItemSearchTermBinding

class ItemSearchTermHolder(itemView: View) : BaseHolder<ItemSearchTermBinding>(itemView) {
    override fun createBind(itemView: View): ItemSearchTermBinding {
        return ItemSearchTermBinding.bind(itemView)
    }

    fun init(listener: OnItemSearchTermListener) {
        bind.run {
            tvGroup.text = listener.groupName()
            // Nested scrolling is turned off and the count is set before the adapter is attached.
            gridList.setNestedScrollingEnabled(false)
            gridList.setCount(3)
            gridList.setAdapter(listener.adapter())
            val tvMore = tvMore
            tvMore.show(listener.showMore())
            tvMore.setOnCheckClickListener {
                listener.clickItem(it)
            }
        }
    }

}
