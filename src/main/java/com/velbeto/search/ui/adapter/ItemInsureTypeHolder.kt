/*
 * Binds one type tag: its text, its selected state and a click that goes back to the
 * OnItemInsureTypeListener.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.search.databinding.ItemInsureTypeBinding

class ItemInsureTypeHolder(v: View) : BaseHolder<ItemInsureTypeBinding>(v) {
    override fun createBind(v: View): ItemInsureTypeBinding = ItemInsureTypeBinding.bind(v)
    fun init(listener: OnItemInsureTypeListener) {
        bind.run {
            tvType.text = listener.getText()
            // Set on every bind, so a recycled row drops a selection it showed for another
            // position.
            tvType.isSelected = listener.isSelected()
            tvType.setOnClickListener {
                listener.clickItem(it)
            }
        }
    }
}
