/*
 * Fills a product recommendation card from a binding and a CardBean fixed at construction, reading
 * every field from the optional product card data.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import com.blankj.utilcode.util.SpanUtils
import com.github.forjrking.image.load
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductRecommendLayoutBinding
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

class CardProductViewHolder(val binding: BaseIProductRecommendLayoutBinding, val item: CardBean) :
    CardBaseViewHolder {

    override fun updateViewData() {
        binding.ivCover.load(item.productCardVO?.companyIcon)
        binding.productName.text = item.productCardVO?.shortName
        binding.productDetail.text = item.productCardVO?.feature
        binding.productFlag.setText(item.productCardVO?.productValue)
        binding.productPrice.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
        // If the app instance is null the method returns here, after the icon, name, detail, flag
        // and typeface are set but before the price, so the price text is left unchanged.
        val yuanYear = BaseApp.instance?.getString(R.string.base_yuan_year) ?: return
        // With a minimum premium, the price becomes the amount at size 20 in bold followed by the
        // yuan-per-year suffix at size 12; with none, the price text is not touched.
        item.productCardVO?.minPremium?.let {
            SpanUtils.with(binding.productPrice)
                .append(it)
                .setFontSize(20, true).setBold()
                .append("")
                .append(yuanYear)
                .setFontSize(12, true)
                .create()
        }
    }
}
