/*
 * Fills a linear list of at most three product rows for search results, each inflated from
 * item_search_box1 and bound through ItemSearchBox1Holder. For each position, the Box1 bean is
 * wrapped in an anonymous OnItemSearchBox1Listener. The holder reads that listener's getters for
 * texts, cover and scores, and its clickItem opens the bean's jumpUrl. Price and score texts are
 * returned as SpannableStrings built with TextExt, with parts set to 11dp and recoloured.
 */
package com.velbeto.search.ui.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.api.bean.Box1
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px
import com.velbeto.search.R
import com.velbeto.search.vh.ItemSearchBox1Holder
import com.velbeto.search.vh.OnItemSearchBox1Listener

class TypeProductAdapter(
    val list: List<Box1>?
) : BaseLinearAdapter() {
    override fun getItemView(context: Context): View {
        return context.createView(R.layout.item_search_box1)
    }

    /**
     * Caps the count at three: a list of 5 shows 3 rows, and a list of 2 shows 2.
     */
    override fun getItemCount(): Int {
        return if (list.getSize() > 3) {
            3
        } else {
            list.getSize()
        }
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        val bean = list.getBean(position)
        // A new holder wraps the row view on every bind, so no holder state carries over between
        // binds.
        val holder = ItemSearchBox1Holder(vh.itemView)
        // viewLine and viewScore are hidden for every row of this adapter, whatever the bean
        // holds.
        holder.bind.viewLine.show(false)
        holder.bind.viewScore.show(false)
        // The listener captures this position's bean and each getter reads it on call, so a null
        // bean makes every nullable text getter return null.
        holder.init(object : OnItemSearchBox1Listener {
            override fun getFeature(): String? {
                return bean?.feature
            }

            override fun getDes(): String? {
                return bean?.rankDesc
            }

            override fun getCompanyName(): String? {
                return bean?.companyNameTag
            }

            override fun getCover(): String? {
                return bean?.companyIconUrl
            }

            override fun getProductName(): String? {
                return bean?.title
            }

            override fun getPrice(): SpannableStringBuilder {
                // A null or empty priceDesc becomes an empty string, so price is non-null for the
                // span below.
                val price = if (bean?.priceDesc.isNullOrEmpty()) {
                    ""
                } else {
                    bean?.priceDesc
                }
                // The last two characters of the price get 11dp text. For a 6-character price that
                // is start 4 and end 6, and the rest keeps the layout's size.
                return TextExt.build()
                    .init(price)
                    .appendFontSize(
                        with(AppExt.getApp()) { dip2px(11F) },
                        (price!!.length - 2).coerceAtLeast(0),
                        price.length
                    )
                    .toText()
            }

            override fun getZHScore(): SpannableStringBuilder {
                // The label comes from string_search_zhdf, with totalScore appended directly after
                // it.
                val text = getString(
                    R.string.string_search_zhdf
                ) + bean?.totalScore
                // The fixed range 0 to 6 gets 11dp and the colour #FFA3A8B1. Its bounds are
                // constants and do not depend on the label's length.
                return TextExt.build()
                    .init(text)
                    .appendFontSize(
                        with(AppExt.getApp()) { dip2px(11F) },
                        0,
                        6
                    )
                    .appendFontColor(
                        Color.parseColor("#FFA3A8B1"),
                        0,
                        6
                    )
                    .toText()
            }

            override fun getXZScore(): SpannableStringBuilder {
                val text = getString(
                    R.string.string_search_tlpm
                ) + bean?.sameScore
                // Same styling as getZHScore, but over the fixed range 0 to 7, which does not
                // depend on the length of the string_search_tlpm label.
                return TextExt.build()
                    .init(text)
                    .appendFontSize(
                        with(AppExt.getApp()) { dip2px(11F) },
                        0,
                        7
                    )
                    .appendFontColor(Color.parseColor("#FFA3A8B1"),
                        0,
                        7
                    )
                    .toText()
            }

            override fun getJumpText(): String? {
                return bean?.jumpDesc
            }

            // Rows from this adapter always report an empty type.
            override fun getType(): String {
                return ""
            }

            // Does nothing when the bean or its jumpUrl is null; otherwise it opens jumpUrl with
            // openArouterWebPath and an empty Bundle.
            override fun clickItem(v: View) {
                bean?.jumpUrl?.let { openArouterWebPath(it, Bundle()) }
            }
        })
    }

}
