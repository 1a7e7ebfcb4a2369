/*
 * Binds each ProductData into a selectable row showing the icon, name, premium, feature and tag
 * line. The row's select_iv reflects item.select, and the status label is drawn inline within the
 * name text rather than as a compound drawable.
 */
package com.velbeto.insure.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.mylibrary.tools.setTagBold
import com.velbeto.insure.R

class InsureProductSelectAdapter : BaseQuickAdapter<ProductData, BaseViewHolder>(R.layout.insure_item_product_select_layout) {
    override fun convert(holder: BaseViewHolder, item: ProductData) {
        holder.getView<ImageView>(R.id.pic_iv).loadImage(item.companyIcon, placeHolderResId = com.velbeto.insure.R.drawable.base_default_1_1)
        holder.setText(R.id.name_tv, item.shortName)
            .setText(R.id.money_tv, item.minPremium)
            .setText(R.id.desc_tv, item.feature)

        holder.getView<TextView>(R.id.money_tv).setTypeface(TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium)
        // The selected state comes straight from the bean, so a caller must change item.select and
        // rebind the row to update the mark.
        holder.getView<AppCompatImageView>(R.id.select_iv).setSelected(item.select)
        // Status 2 picks the sell label; every other value, null included, picks the unsell label.
        val statusIc = if (item.status == 2) {
            com.velbeto.insure.R.drawable.base_icon_img_label_sell
        } else {
            com.velbeto.insure.R.drawable.base_icon_img_label_unsell
        }

        // This replaces the plain name set above with text built by TextExt. The two leading
        // spaces are followed by the short name, and appendImg then adds the status label image.
        holder.setText(R.id.name_tv, TextExt.build().init("  " + item.shortName).appendImg(context, statusIc, 0, 1).toText())
        setTagBold(holder.getView<TextView>(R.id.tag_sv), item.companyShortName, item.productValue)
    }

}
