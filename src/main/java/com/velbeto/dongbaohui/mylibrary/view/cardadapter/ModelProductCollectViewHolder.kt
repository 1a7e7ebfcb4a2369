/*
 * Binds a product card from item.productCardVO: cover icon, name with a sale-status label, feature
 * text, company and value line, and a price in two sizes. The compare-history view hides only when
 * the history count is exactly 0. The price is rebuilt with SpanUtils by stripping the
 * base_yuan_year suffix from minPremium and re-appending it smaller.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductCollectLayoutBinding
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

class ModelProductCollectViewHolder(
    val binding: BaseIProductCollectLayoutBinding,
    val item: CardBean
) : CardBaseViewHolder {

    override fun updateViewData() {
        /**
         * 比价历史为0时不展示比价历史，不为0时 展示出来
         */
        if (item.productCardVO?.contrastHistoryCount == 0) {
            binding.compareHistorySv.visibility = View.GONE
        } else {
            binding.compareHistorySv.visibility = View.VISIBLE
        }
        binding.ivCover.loadImage(item.productCardVO?.companyIcon, R.drawable.base_default_1_1)
        binding.productName.text = item.productCardVO?.shortName
        binding.productDetail.text = item.productCardVO?.feature
        binding.productFlag.setText("${item.productCardVO?.companyShortName} | ${item.productCardVO?.productValue}")
        val yuanYear = BaseApp.instance?.getString(R.string.base_yuan_year)
        // Removes every occurrence of the suffix, so "199" followed by the suffix becomes "199"
        // and the amount can be styled apart from its unit.
        val money = yuanYear?.let { item.productCardVO?.minPremium?.replace(it, "") }
        BaseApp.instance?.getString(R.string.base_yuan_year)
            ?.let {
                // If productCardVO or minPremium is null, the span is skipped and productPrice
                // keeps whatever text it already had.
                if (money == null) {
                    return@let
                }
                SpanUtils.with(binding.productPrice)
                    .append(money).setFontSize(20, true).setBold()
                    .append(it).setFontSize(12, true)
                    .create()
            }
        // 字体
        binding.productPrice.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
        binding.productName.compoundDrawablePadding = SizeUtils.dp2px(4f)
        // Only status 2 picks the sell label; any other value, or a null card, gets the unsell
        // label.
        val label = if (item.productCardVO?.status == 2) {
            R.drawable.base_icon_img_label_sell
        } else {
            R.drawable.base_icon_img_label_unsell
        }
        binding.productName.setCompoundDrawablesRelativeWithIntrinsicBounds(label, 0, 0, 0)
        binding.productFlag.setText("${item.productCardVO?.companyShortName} | ${item.productCardVO?.productValue}")
    }
}
