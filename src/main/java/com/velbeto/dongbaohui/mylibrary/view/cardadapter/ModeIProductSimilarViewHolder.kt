/*
 * Fills a similar-product card from the item's productCardVO. It loads the company icon, writes
 * the name, the feature and a company/value flag line, and shows the minimum premium as a large
 * bold number followed by a smaller unit. It also marks the name with a label icon chosen by
 * status. Every field is read through safe calls, so a null productCardVO gives blank texts and
 * the placeholder image.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductSimilarLayoutBinding
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

class ModeIProductSimilarViewHolder(val binding: BaseIProductSimilarLayoutBinding, val item: CardBean) :
    CardBaseViewHolder {

    override fun updateViewData() {
        binding.run {

            val data = item.productCardVO
            ivCover.loadImage(
                url = data?.companyIcon,
                placeHolderResId = R.drawable.base_default_1_1
            )

            // Example: if minPremium is "1200" followed by the unit string, the replace leaves
            // "1200". If the unit text does not occur in minPremium, the value stays as it is.
            var priceFloat = data?.minPremium
            val uint =
                BaseApp.instance?.getString(R.string.base_yuan_year)?.apply {
                    // Strip the unit so the number and unit can be styled separately
                    priceFloat = priceFloat?.replace(this, "")
                }

            productName.text = data?.shortName
            productDetail.text = data?.feature
            // Missing values are shown as blank text, for example
            // " | ".
            productFlag.text =
                (data?.companyShortName ?: "").plus(" | ").plus(data?.productValue?.toString() ?: "")

            // The price span is built only when the app instance, the unit string and minPremium
            // are all non-null; otherwise productPrice is not set here.
            uint?.apply {
                BaseApp.instance?.getString(R.string.base_yuan_year)?.apply unit@{
                    priceFloat?.apply {
                        // The true flag gives the sizes in sp: 20 for the number and 12 for the
                        // unit.
                        SpanUtils.with(binding.productPrice)
                            .append(this)
                            .setFontSize(20, true)
                            .setBold()
                            .append(this@unit)
                            .setFontSize(12, true)
                            .create();
                    }
                }

            }

            productPrice.setTypeface(TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium)

            binding.productName.compoundDrawablePadding = SizeUtils.dp2px(4f)

            // A status of 2 picks base_icon_img_label_sell, and any other status, null included,
            // picks the unsell label. The label is drawn at the start side, 4dp from the text.
            productName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (data?.status == 2) {
                    R.drawable.base_icon_img_label_sell
                } else {
                    R.drawable.base_icon_img_label_unsell
                }, 0, 0, 0
            )
        }
    }
}
