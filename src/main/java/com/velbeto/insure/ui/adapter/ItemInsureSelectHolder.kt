/*
 * Fills one row of InsureSelectAdapter. It writes the group title, lays the option list out as a
 * grid with the listener's column count, and attaches a new InsureSelectTextAdapter carrying the
 * group's type key and options. Tap and selection handling for the row therefore lives in that
 * inner adapter.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.setGrid
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.insure.databinding.ItemInsureSelectBinding

class ItemInsureSelectHolder(v: View) : BaseHolder<ItemInsureSelectBinding>(v) {
    override fun createBind(v: View): ItemInsureSelectBinding =
        ItemInsureSelectBinding.bind(v)

    fun init(myInsureMsgListener: OnItemInsureSelectListener) {
        bind.let {
            it.selectType.text = myInsureMsgListener.text
            setGrid(it.selectList, myInsureMsgListener.spaceCount)
            if ((0 until it.selectList.itemDecorationCount).none { i -> it.selectList.getItemDecorationAt(i) is SpacesItemDecoration })
                it.selectList.addItemDecoration(SpacesItemDecoration(15))
            // A fresh inner adapter replaces any previous one each time the row is bound.
            it.selectList.adapter =
                InsureSelectTextAdapter(myInsureMsgListener.type, myInsureMsgListener.dataList)
        }
    }

}
