/*
 * Binds one compare slot to the product stored at the same index in InsureSearchManager, showing
 * either an empty create prompt or the product's names. The listener decides whether a filled slot
 * may be deleted and receives the clicks. Data is read once per bind and captured by the click
 * handlers, so later changes need a rebind.
 */
package com.velbeto.insure.ui.adapter

import android.view.View

import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.insure.databinding.ItemProductCompareBinding

class ProjectCompare(v: View, val index: Int) : BaseHolder<ItemProductCompareBinding>(v) {

    fun init(clickListener: OnCompareClickItemListener) {
        val bind = bind
        val data = InsureSearchManager.build().getSelect(index)
        bind.viewCard.setOnClickListener {
            // Only empty slots open selection, and a click on a filled card does nothing.
            if (data == null) {
                clickListener.selectItem(it, index)
            }
        }
        bind.ivDelete.apply {
            setOnClickListener {
                if(clickListener.canDelete(data)) {
                    clickListener.deleteItem(it, index)
                }
            }
            hide(true)
        }
        // The view is reset to the empty state first because holders are reused, so a recycled
        // filled view would otherwise keep its names and delete icon.
        bind.viewData.hide(true)
        bind.tvCreate.hide(false)
        if (data != null) {
            if (clickListener.canDelete(data)) {
                bind.ivDelete.hide(false)
            }
            bind.viewData.hide(false)
            bind.tvCreate.hide(true)
            bind.tvName.text = data.shortName
            bind.tvCompany.text = data.companyShortName
        }
    }

    override fun createBind(v: View): ItemProductCompareBinding =
        ItemProductCompareBinding.bind(v)
}
