/*
 * Renders a nullable list of ProductData as default business cards inside a linear container. Each
 * bind reads the product once, derives its tag list and company-name length, and feeds an
 * anonymous OnBaseIBizCard6DefaultListener whose getters build the title, price and tags on
 * demand; tapping a card opens the product's jump URL, tagged with pageName.
 */
package com.velbeto.insure.ui.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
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

class ProductLinearAdapter(
    val list: List<ProductData>?,
    var pageName: String? = ""
) : BaseLinearAdapter() {

    override fun getItemView(context: Context): View {
        return context.createView(R.layout.base_i_biz_card6_default)
    }

    override fun getItemCount(): Int {
        return list.getSize()
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        val bean = list.getBean(position)
        // Tags are built once per bind from the company short name and product value and shared by
        // tagAdapter() and showTags().
        val tagList = CommonCardHelper.getTagList(bean?.companyShortName, bean?.productValue)
        // A missing company short name counts as length 0 for TagAdapter.
        val length = bean?.companyShortName?.length ?: 0
        val context = vh.itemView.context
        BaseIBizCard6DefaultHolder(vh.itemView).init(object : OnBaseIBizCard6DefaultListener() {
            override fun tagAdapter(): TagAdapter {
                return TagAdapter(length, tagList)
            }

            override fun showTags(): Boolean {
                return tagList.getSize().hasData()
            }

            override val productName: SpannableStringBuilder get() {
                return CommonCardHelper.getProductTitle(context, bean?.status, bean?.shortName)
            }

            override val price: SpannableStringBuilder get() {
                // The premium and the yuan-per-year string are joined by a space; for a
                // 10-character text, indices 8 and 9 (the last two characters) get font size 11.
                val text = "${bean?.minPremium} ${R.string.base_yuan_year.getString()}"
                return TextExt.build()
                    .init(text)
                    .appendFontSize(11f, text.length - 2, text.length)
                    .toText()
            }

            override val cover: String?
                get() = bean?.companyIcon
            override val feature: String?
                get() = bean?.feature

            override fun clickCard(view: View) {
                // A missing jumpUrl becomes an empty string before being passed on.
                val url = bean?.jumpUrl ?: ""
                H5JumplNativePageUtils.jumpPage(url, pageName = pageName)
            }
        })
    }
}
