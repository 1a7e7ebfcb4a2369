/*
 * Binds each ProductData into an insure_item_product_layout row: company icon with a placeholder,
 * short name, minimum premium, feature text, and a bold tag line built from the company short name
 * and product value.
 */
package com.velbeto.insure.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.mylibrary.tools.setTagBold
import com.velbeto.insure.R

class InsureProductNewAdapter : BaseQuickAdapter<ProductData, BaseViewHolder>(R.layout.insure_item_product_layout) {
    override fun convert(holder: BaseViewHolder, item: ProductData) {
        holder.getView<ImageView>(R.id.pic_iv).loadImage(item.companyIcon, placeHolderResId = com.velbeto.insure.R.drawable.base_default_1_1)
        holder.setText(R.id.name_tv, item.shortName)
            .setText(R.id.money_tv, item.minPremium)
            .setText(R.id.desc_tv, item.feature)

        // The premium figure uses the condensed medium typeface from TypeFaceUtils.
        holder.getView<TextView>(R.id.money_tv).setTypeface(TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium)
        holder.getView<TextView>(R.id.name_tv).compoundDrawablePadding = SizeUtils.dp2px(4f)
        // Only status 2 gets the sell label drawn at the start of the name. Any other value, null
        // included, gets the unsell label. The label sits 4dp from the text because of the padding
        // set just above.
        holder.getView<TextView>(R.id.name_tv).setCompoundDrawablesRelativeWithIntrinsicBounds(if (item.status == 2) {
            com.velbeto.insure.R.drawable.base_icon_img_label_sell
        } else {
            com.velbeto.insure.R.drawable.base_icon_img_label_unsell
        }, 0, 0, 0)
        setTagBold(holder.getView<TextView>(R.id.tag_sv), item.companyShortName, item.productValue)
    }

}
