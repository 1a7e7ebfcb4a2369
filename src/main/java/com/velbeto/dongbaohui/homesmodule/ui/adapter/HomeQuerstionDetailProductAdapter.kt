/*
 * Binds each product row of a question detail list: the short name and second type name fill the
 * two text views, and the company icon is loaded into the image view through the image library's
 * load extension.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import com.github.forjrking.image.load
import com.velbeto.dongbaohui.homesmodule.bean.QuestionDetailProductBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAnswerDetailProductListItemBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class HomeQuerstionDetailProductAdapter :
    BaseBindingQuickAdapter<QuestionDetailProductBean, HomeAnswerDetailProductListItemBinding>(
        HomeAnswerDetailProductListItemBinding::inflate
    ) {

    override fun convert(
        holder: BaseBindingHolder,
        item: QuestionDetailProductBean
    ) {
        holder.viewBinding.run {
            tvName.text = item.shortName
            tvFeature.text = item.secondTypeName
            ivProduct.load(item.companyIcon)
        }
    }
}
