/*
 * Shows a fixed list of products as cards built from the base_i_biz_card6_default layout. For each
 * row, bindingViewHolder builds a listener object, and BaseIBizCard6DefaultHolder reads the cover,
 * feature, tags, title and price from it. The listener also forwards card clicks to a page jump.
 * The listener reads the product captured at bind time, so the values are recomputed whenever the
 * holder asks for them.
 */
package com.velbeto.insure.ui.adapter

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.adapter.TagAdapter
import com.velbeto.dongbaohui.mylibrary.common.card.CommonCardHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard6DefaultHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseIBizCard6DefaultListener
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.insure.R

/**
 * showLine is the same for every row, and pageName is passed on to the page jump when a card is
 * clicked.
 */
class ProductNewAdapter(val list: List<ProductData>, val showLine: Boolean = false, val pageName: String? = "") :
        BaseNewRecyclerAdapter() {

    override fun getDataCount(): Int {
        return list.getSize()
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.base_i_biz_card6_default)
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        // bean is treated as nullable, so every field read below falls back through safe calls.
        val bean: ProductData? = list.getBean(position)
        val tagList = CommonCardHelper.getTagList(bean?.companyShortName, bean?.productValue)
        // The company short name's length goes to TagAdapter alongside the tags. It is 0 when the
        // bean or the name is null.
        val length = bean?.companyShortName?.length ?: 0
        val context = vh.itemView.context
        BaseIBizCard6DefaultHolder(vh.itemView).init(object : OnBaseIBizCard6DefaultListener() {
            override val cover: String? get() {
                return bean?.companyIcon
            }

            override val feature: String? get() {
                return bean?.feature
            }

            override fun tagAdapter(): TagAdapter {
                return TagAdapter(length, tagList)
            }

            override fun showTags(): Boolean {
                // The tag row is shown only when the helper produced a non-empty tag list for this
                // product.
                return tagList.getSize().hasData()
            }

            override fun showLine(): Boolean {
                return this@ProductNewAdapter.showLine
            }

            override val productName: SpannableStringBuilder get() {
                return CommonCardHelper.getProductTitle(context, bean?.status, bean?.shortName)
            }

            override val price: SpannableStringBuilder get() {
                // The premium and the localized unit string are joined with a single space.
                val price = "${bean?.minPremium} ${getString(R.string.base_yuan_year)}"

                // Only the last two characters are set to 11sp. For a 9-character string that
                // means indices 7 and 8, which makes the tail of the unit smaller than the amount.
                return TextExt.build()
                        .init(price)
                        .appendFontSize(11f, price.length - 2, price.length)
                        .toText()
            }

            override fun clickCard(view: View) {
                // A missing jumpUrl becomes an empty string, so the jump call always gets a
                // non-null URL.
                H5JumplNativePageUtils.jumpPage(bean?.jumpUrl ?: "", pageName = pageName)
            }
        })
    }
}
