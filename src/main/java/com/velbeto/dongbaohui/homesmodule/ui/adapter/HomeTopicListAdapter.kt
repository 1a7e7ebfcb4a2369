/*
 * Binds each topic row by showing only its title; the base adapter inflates the item binding and
 * passes it to convert for each bound row.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import com.velbeto.dongbaohui.homesmodule.databinding.HomeIAnswerSpecialListItemBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeInsureTopicBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class HomeTopicListAdapter :
    BaseBindingQuickAdapter<HomeInsureTopicBean, HomeIAnswerSpecialListItemBinding>(
        HomeIAnswerSpecialListItemBinding::inflate
    ) {
    override fun convert(holder: BaseBindingHolder, item: HomeInsureTopicBean) {
        holder.viewBinding.run {
            tvTitle.text = item.title
        }
    }
}
