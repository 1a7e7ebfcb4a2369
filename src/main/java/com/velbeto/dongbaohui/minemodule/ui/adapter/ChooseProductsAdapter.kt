/*
 * Binds selectable product rows: a company icon with a default placeholder, the minimum premium in
 * a condensed typeface, the feature text, a bold tag built from the company short name and product
 * value, and a selection marker driven by item.select.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.card.CommonCardHelper
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductSelectLayoutBinding
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.mylibrary.tools.setTagBold

class ChooseProductsAdapter : BaseBindingQuickAdapter<ProductData, BaseIProductSelectLayoutBinding>(
    BaseIProductSelectLayoutBinding::inflate
) {
    override fun convert(holder: BaseBindingHolder, item: ProductData) {
        holder.getViewBinding<BaseIProductSelectLayoutBinding>().apply {
            picIv.loadImage(item.companyIcon,R.drawable.base_default_1_1)
            nameTv.text = item.shortName
            moneyTv.text =item.minPremium
            descTv.text= item.feature
            // If either field is null, toString passes the text null instead of throwing.
            setTagBold(tagSv, item.companyShortName.toString(),item.productValue.toString())
            moneyTv.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
            // The marker only mirrors item.select, so changing the selection means updating the
            // item and rebinding the row.
            selectIv.isSelected = item.select
            val tag = if (item.status==2) R.drawable.base_icon_img_label_sell else R.drawable.base_icon_img_label_unsell
            // The title shown is the one CommonCardHelper builds from status and short name, which
            // replaces the plain short name set above.
            nameTv.text = CommonCardHelper.getProductTitle(context,item.status,item.shortName)
        }
    }
}
