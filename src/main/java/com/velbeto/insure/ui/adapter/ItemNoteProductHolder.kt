/*
 * Fills a note's linked-product row from an OnItemNoteProductListener, showing its selection on
 * the check icon and forwarding row taps to it.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.insure.databinding.ItemNoteProductBinding

/**
 * 晒单(选择关联产品)
 */
class ItemNoteProductHolder(v: View) : BaseHolder<ItemNoteProductBinding>(v) {

    override fun createBind(v: View): ItemNoteProductBinding {
        return ItemNoteProductBinding.bind(v)
    }

    fun init(listener: OnItemNoteProductListener) {
        bind.apply {
            tvName.text = listener.productName()
            tvCompany.text = listener.companyName()
            tvDes.text = listener.productValue()
            viewLine.hide(listener.hideLine())
            // The flag is only read at bind time; a tap changes nothing here until the row is
            // bound again.
            ivSelect.isSelected = listener.isSelected()

            root.setOnClickListener { listener.clickItem(it) }
        }
    }
}
