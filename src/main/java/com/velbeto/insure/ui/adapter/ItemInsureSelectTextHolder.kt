/*
 * Binds one option cell by showing its name, setting both the selected state and the view's tag
 * from listener.isSelected, and routing taps to clickItem with the cell view. The tag is the flag
 * InsureSelectTextAdapter reads and flips to decide the cell's next state.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.insure.databinding.ItemInsureSelectTextBinding

class ItemInsureSelectTextHolder(v: View) : BaseHolder<ItemInsureSelectTextBinding>(v) {
    override fun createBind(v: View): ItemInsureSelectTextBinding =
        ItemInsureSelectTextBinding.bind(v)

    fun init(listener: OnItemInsureSelectTextListener) {
        bind.let {
            it.tvSelect.text = listener.name
            it.tvSelect.isSelected = listener.isSelected
            // Keeping the tag equal to the selected state on every bind means a recycled view
            // never carries another option's flag.
            it.tvSelect.tag = listener.isSelected
            it.tvSelect.setOnClickListener { _ -> listener.clickItem(it.tvSelect) }
        }
    }

}
