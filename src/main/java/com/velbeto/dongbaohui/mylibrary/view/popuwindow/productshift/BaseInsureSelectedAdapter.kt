/*
 * Binds the selected-filter chips. Each chip is a check box labelled with the bean's name, and
 * only the first chip gets a 20dp start margin.
 */
package com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.databinding.BaseInsureISelectedItemBinding

class BaseInsureSelectedAdapter :
    BaseBindingQuickAdapter<InsureSelectBean, BaseInsureISelectedItemBinding>(
        BaseInsureISelectedItemBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: InsureSelectBean) {
        val binding = holder.viewBinding as BaseInsureISelectedItemBinding
        binding.checkBox.text = item.name
        val layoutParams = binding.checkBox.layoutParams as RecyclerView.LayoutParams
        // only the first item gets a leading margin
        if (holder.layoutPosition == 0) {
            layoutParams.marginStart = SizeUtils.dp2px(20f)
        } else {
            // The zero margin must be set explicitly, because a recycled holder that was once at
            // position 0 would otherwise keep its 20dp margin.
            layoutParams.marginStart = SizeUtils.dp2px(0f)
        }
    }
}
