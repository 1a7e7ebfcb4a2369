/*
 * Fills a product card: cover, name with a sale-status icon, category, flag text and a two-size
 * price. It hides the delete icon, shows the divider and adds a 12 dp top padding.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductSimilarLayoutBinding
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

/**
 * 商品viewholder
 * */
class TextProductViewHolder(val binding: BaseIProductSimilarLayoutBinding, val item: CardItemBean) :
    CardBaseViewHolder {


    override fun updateViewData() {
        binding.ivCover.loadImage(item.image, placeHolderResId = R.drawable.base_default_1_1)
        binding.productName.text = item.title
        binding.productDetail.text = item.sort
        // Joined as "imageTxt | productValue".
        binding.productFlag.text = item.imageTxt + " | " + item.productValue
        val yuan =
            BaseApp.instance?.getString(R.string.base_yuan_year)

        // Strips the localized unit string from the price so the number and unit can be sized
        // apart. This is null when the app instance is missing.
        val replace = yuan?.let { item.price.replace(it, "", ignoreCase = false) }
        // If the app instance or the stripped price is null, the price text is left unchanged.
        // Otherwise the number is bold at 20 sp, followed by the unit at 12 sp.
        BaseApp.instance?.getString(R.string.base_yuan_year)
            ?.let {
                if (replace != null) {
                    SpanUtils.with(binding.productPrice)
                        .append(replace)
                        .setFontSize(20, true)
                        .setBold()
                        .append(it)
                        .setFontSize(12, true)
                        .create()
                }

            }
        binding.productPrice.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium

        // A status of 2 picks the sell label; any other value picks the unsell label.
        val drawableId=if(item.status==2) R.drawable.base_icon_img_label_sell else R.drawable.base_icon_img_label_unsell
        // Replaces the plain title set above with the status icon, a 4 dp gap and then the title.
        SpanUtils.with(binding.productName)
                .appendImage(drawableId, SpanUtils.ALIGN_CENTER)
                .appendSpace(SizeUtils.dp2px(4f))
                .append("${item.title}")
                .create()

        binding.deleteIv.visibility = View.GONE
        binding.viewLine.visibility = View.VISIBLE
        binding.rootView.setPadding(0, SizeUtils.dp2px(12f), 0, 0)
    }
}
