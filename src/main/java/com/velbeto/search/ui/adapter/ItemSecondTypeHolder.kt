/*
 * Binds a second-type row with the listener's text and selected state and forwards clicks on the
 * label to clickItem. Unlike the first-type row, it sets no corner radii.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.search.databinding.ItemSecondTypeBinding

class ItemSecondTypeHolder(itemView: View) : BaseHolder<ItemSecondTypeBinding>(itemView) {
    override fun createBind(itemView: View): ItemSecondTypeBinding {
        return ItemSecondTypeBinding.bind(itemView)
    }

    fun init(listener: OnItemSecondTypeListener) {
        bind.run {
            tvType.text = listener.typeText()
            tvType.isSelected = listener.isSelected()
            tvType.setOnClickListener {
                listener.clickItem(it)
            }
        }
    }

}
