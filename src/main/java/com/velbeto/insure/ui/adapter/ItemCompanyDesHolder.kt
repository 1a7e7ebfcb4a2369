/*
 * Wraps a row view in ItemCompanyDesBinding and fills its name, description and divider from an
 * OnItemCompanyDesListener.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.insure.databinding.ItemCompanyDesBinding

class ItemCompanyDesHolder(v: View) : BaseHolder<ItemCompanyDesBinding>(v) {
    override fun createBind(v: View): ItemCompanyDesBinding {
        return ItemCompanyDesBinding.bind(v)
    }

    /**
     * Every value is read from the listener at call time, so init must run again when the data
     * behind it changes.
     */
    fun init(listener: OnItemCompanyDesListener) {
        bind.apply {
            tvName.text = listener.getName()
            tvDes.text = listener.getDesc()
            viewLine.show(listener.showLine())
        }
    }
}
