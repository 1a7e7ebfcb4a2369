/*
 * Fills a compare-list product row from an OnItemCompareProductListener: three texts are copied
 * in, and the delete icon and its divider share one visibility flag.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.insure.databinding.ItemCompareProductBinding

/**
 * 产品比较(产品项)
 */
class ItemCompareProductHolder(v: View) : BaseHolder<ItemCompareProductBinding>(v) {

    override fun createBind(v: View): ItemCompareProductBinding {
        return ItemCompareProductBinding.bind(v)
    }

    fun init(listener: OnItemCompareProductListener) {
        bind.apply {
            tvName.text = listener.productName
            tvCompany.text = listener.companyName
            tvDes.text = listener.des
            // Icon and divider both follow showDelete(); only the icon, not the row, passes taps
            // to clickItem.
            ivDelete.show(listener.showDelete())
            viewLine.show(listener.showDelete())
            ivDelete.setOnClickListener { listener.clickItem(it) }
        }
    }
}
