/*
 * Fills one row of a PK history picker from an OnItemPKHistoryListener, marking the check icon as
 * selected and passing whole-row taps back.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.insure.databinding.ItemPkHistoryBinding

/**
 * 方案PK(历史选择)
 */
class ItemPKHistoryHolder(v: View) : BaseHolder<ItemPkHistoryBinding>(v) {

    override fun createBind(v: View): ItemPkHistoryBinding {
        return ItemPkHistoryBinding.bind(v)
    }

    /**
     * Returns the holder itself through apply, so calls can be chained after init.
     */
    fun init(listener: OnItemPKHistoryListener) = apply {
        bind.apply {
            tvProduct.text = listener.productName()
            tvCompany.text = listener.companyName()
            tvDes.text = listener.des
            ivCheck.isSelected = listener.isSelected()

            root.setOnClickListener { listener.clickItem(it) }
        }
    }
}
