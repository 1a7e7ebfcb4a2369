/*
 * Supplies rows for a list of strings using the category layout. convert fetches the binding but
 * sets nothing, so every row shows the layout as inflated.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import com.velbeto.dongbaohui.minemodule.databinding.MineIClassDetailCategorySecondBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class MineClassCategorySecondAdapter : BaseBindingQuickAdapter<String, MineIClassDetailCategorySecondBinding>(
    MineIClassDetailCategorySecondBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: String) {
        val viewBinding = holder.viewBinding
    }
}
