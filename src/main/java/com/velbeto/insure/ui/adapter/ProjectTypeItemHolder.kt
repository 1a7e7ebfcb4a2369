/*
 * Binds one tag to its listener, setting the label text and the selected state, and forwarding
 * clicks to clickItem.
 */
package com.velbeto.insure.ui.adapter

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.insure.databinding.ItemInsureProductTypeBinding

class ProjectTypeItemHolder(v: View) : BaseHolder<ItemInsureProductTypeBinding>(v) {

    fun init(listener: OnProjectTypeItemListener) {
        val bind = bind
        bind.tvTag.text = listener.getTagName()
        // The selected state is set on every bind so a reused view never keeps another item's
        // selection.
        bind.tvTag.isSelected = listener.isSelect()
        bind.tvTag.setOnClickListener {
            listener.clickItem()
        }
    }

    override fun createBind(v: View): ItemInsureProductTypeBinding =
        ItemInsureProductTypeBinding.bind(v)
}
