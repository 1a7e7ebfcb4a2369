/*
 * Shows each InsureSelectBean as a check box label through view binding. Only the name is set;
 * unlike InsureSelectPeriodAdapter, the check state is not touched here.
 */
package com.velbeto.insure.ui.adapter

import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.insure.databinding.InsureISelectedItemBinding

class InsureSelectedAdapter :
    BaseBindingQuickAdapter<InsureSelectBean, InsureISelectedItemBinding>(InsureISelectedItemBinding::inflate) {

    override fun convert(
        holder: BaseBindingHolder,
        item: InsureSelectBean,
    ) {
        holder.viewBinding?.checkBox?.text = item.name
    }
}
