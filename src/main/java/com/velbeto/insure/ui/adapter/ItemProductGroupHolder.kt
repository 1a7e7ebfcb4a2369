/*
 * Fills one product-category block: a styled title, a nested list from the listener's adapter, and
 * a "more" link the listener shows and handles.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.insure.databinding.ItemProductGroupBinding

/**
 * 产品分类
 */
class ItemProductGroupHolder(v: View) : BaseHolder<ItemProductGroupBinding>(v) {

    override fun createBind(v: View): ItemProductGroupBinding {
        return ItemProductGroupBinding.bind(v)
    }

    fun init(listener: OnItemProductGroupListener) {
        bind.apply {
            tvType.text = listener.type
            // The nested list takes whatever adapter the listener hands over at each bind.
            groupList.setAdapter(listener.adapter)
            tvMore.show(listener.showMore())
            tvMore.setOnCheckClickListener { listener.clickItem(it) }
        }
    }
}
