/*
 * Binds each SimpleBean to one row whose root view shows the item's name as its text and the
 * item's check flag as its checked state, using the list passed in as the adapter's data.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import com.velbeto.dongbaohui.minemodule.databinding.MineIGoodFieldSelecttionBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.SimpleBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class GoodFieldSelectionAdapter(list: MutableList<SimpleBean>) :
    BaseBindingQuickAdapter<SimpleBean, MineIGoodFieldSelecttionBinding>(
        { layoutInflater, parent, attachToParent ->
            MineIGoodFieldSelecttionBinding.inflate(layoutInflater, parent, attachToParent)
        }, 0, list
    ) {


    override fun convert(
        holder: BaseBindingHolder, item: SimpleBean
    ) {
        val viewBinding = holder.viewBinding as MineIGoodFieldSelecttionBinding
        viewBinding.root.text = item.name
        // Checked state comes only from item.check, so a reused row shows the new item's state
        // instead of keeping the previous one.
        viewBinding.root.isChecked = item.check

    }
}
