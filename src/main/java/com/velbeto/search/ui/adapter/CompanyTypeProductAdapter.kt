/*
 * Binds at most three products into cards built from the shared card layout. For each position it
 * reads the bean's product and hands the card holder a listener that supplies the icon, feature,
 * tags, title, price and click action. A click opens the product's jumpUrl with pageName attached.
 * The list and pageName are public mutable properties that are only read at bind time, so new
 * values show after the next rebind.
 */
package com.velbeto.search.ui.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.adapter.TagAdapter
import com.velbeto.dongbaohui.mylibrary.common.card.CommonCardHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard6DefaultHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseIBizCard6DefaultListener
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.search.R

class CompanyTypeProductAdapter(
    var list: List<BoxProductData>?,
    var pageName: String?,
) : BaseLinearAdapter() {
    override fun getItemCount(): Int {
        // Caps the row count at three: a list of 5 shows 3 rows and a list of 2 shows 2.
        return if (list.getSize()>3) 3 else list.getSize()
    }

    override fun getItemView(context: Context): View {
        return context.createView(R.layout.base_i_biz_card6_default)
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        val bean = list.getBean(position)
        val context = vh.itemView.context

        val holder = BaseIBizCard6DefaultHolder(vh.itemView)

        val product = bean?.product
        // Tags and the company-name length are computed once per bind and captured by the
        // listener, so tagAdapter and showTags agree on the same list.
        val tagList = CommonCardHelper.getTagList(product?.companyShortName, product?.productValue)
        // A missing company short name gives length 0, which is passed to TagAdapter with the
        // tags.
        val length = product?.companyShortName?.length ?: 0
        holder.init(object : OnBaseIBizCard6DefaultListener() {
            override val cover: String ? get(){
                return bean?.product?.companyIcon
            }

            override val feature: String? get() {
                return bean?.product?.feature
            }

            override fun tagAdapter(): TagAdapter? {
                return TagAdapter(length, tagList)
            }

            override fun showTags(): Boolean {
                return tagList.getSize().hasData()
            }

            override val productName: SpannableStringBuilder get() {
                return CommonCardHelper.getProductTitle(context, product?.saleStatus, product?.shortName)
            }

            override val price: SpannableStringBuilder? get() {
                // A missing minPremium becomes an empty string, which the range math below still
                // handles.
                val str = bean?.product?.minPremium ?: ""
                // Only the last two characters are set to size 11f; a 6-character price shrinks
                // range 4..6, a 1-character price shrinks 0..1 because the start is kept from
                // going below zero, and an empty price gets the empty range 0..0.
                return TextExt.build().init(str)
                    .appendFontSize(11f, (str.length - 2).coerceAtLeast(0), str.length)
                    .toText()
            }

            override fun clickCard(view: View) {
                // Without a jumpUrl, an empty string is still passed to jumpPage.
                val url = bean?.product?.jumpUrl ?: ""
                H5JumplNativePageUtils.jumpPage(url,
                    pageName = pageName
                )
            }
        })
    }
}
