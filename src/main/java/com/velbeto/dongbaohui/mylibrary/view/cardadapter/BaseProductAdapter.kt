/*
 * Binds product cards by looking views up by id. Each card gets the company icon with a default
 * image, the short name, the feature, the minimum premium in a condensed typeface, and a tag built
 * from the company short name and the product value.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypeVO
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.mylibrary.tools.setTagBold
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout

class BaseProductAdapter :
    BaseQuickAdapter<ProductTypeVO, BaseViewHolder>(R.layout.base_i_product_layout) {
    override fun convert(helper: BaseViewHolder, item: ProductTypeVO) {
        // Only position 0 gets a 20dp left margin. The else branch resets recycled holders to 0 so
        // the first card's margin does not leak to other rows.
        val params = helper.getView<ShapeConstraintLayout>(R.id.root_view).layoutParams as RecyclerView.LayoutParams
        if (helper.absoluteAdapterPosition == 0) {
            params.leftMargin = SizeUtils.dp2px(20f)
        } else {
            params.leftMargin = SizeUtils.dp2px(0f)
        }
        helper.getView<ImageView>(R.id.ivCover).loadImage(item.companyIcon,R.drawable.base_default_1_1)
        helper.setText(R.id.product_name,item.shortName)
            .setText(R.id.product_detail,item.feature)
        // The typeface is set on every bind, after the text, so reused views always show the price
        // in the condensed face.
        helper.setText(R.id.product_price,item.minPremium)
        val tvPrice = helper.getView<TextView>(R.id.product_price)
        tvPrice.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
        // The tag view, company short name and product value are passed in that order.
        setTagBold(helper.getView(R.id.product_flag), item.companyShortName, item.productValue)
    }
}
