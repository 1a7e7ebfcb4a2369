/*
 * Fills a first-type row from its listener each time init runs. It sets the label and the selected
 * state, sets the four corner radii of the shadow layout, and forwards clicks on the label to
 * clickItem.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.search.databinding.ItemFirstTypeBinding

class ItemFirstTypeHolder(itemView: View) : BaseHolder<ItemFirstTypeBinding>(itemView) {
    override fun createBind(itemView: View): ItemFirstTypeBinding {
        return ItemFirstTypeBinding.bind(itemView)
    }

    fun init(listener: OnItemFirstTypeListener) {
        bind.run {
            tvType.text = listener.typeText()
            tvType.isSelected = listener.isSelected()
            // The radii are passed in the order left-top, right-top, left-bottom, right-bottom.
            shadowLayout.setSpecialCorner(
                listener.leftTopR(),
                listener.rightTopR(),
                listener.leftBottomR(),
                listener.rightBottomR(),
            )
            tvType.setOnClickListener {
                listener.clickItem(it)
            }
        }
    }

}
