/*
 * Binds one Box1 search card: the JSON string is parsed once into a Box1, an ItemSearchBox1Holder
 * is built on the given view, and the holder receives a listener whose getters read fields of that
 * one parsed object whenever it asks. The getters and the click handler all share that single
 * jsonObject. When parsing gives null, the getters that return String? give null.
 */
package com.velbeto.common.card

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Box1
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px
import com.velbeto.search.vh.ItemSearchBox1Holder
import com.velbeto.search.vh.OnItemSearchBox1Listener

object ItemBox1Helper {
    fun init(v: View, json: String?) {
        val string = json
        val jsonObject = JsonFactory.toObj(string, Box1::class.java)
        val vh = ItemSearchBox1Holder(v)
        vh.init(object : OnItemSearchBox1Listener {
            override fun getCover(): String? {
                return jsonObject?.companyIconUrl
            }

            override fun getType(): String {
                return ""
            }

            override fun getProductName(): String? {
                return jsonObject?.title
            }

            override fun getCompanyName(): String? {
                return jsonObject?.companyNameTag
            }

            override fun getPrice(): SpannableStringBuilder {
                val price = jsonObject?.priceDesc ?: ""
                // Only the last two characters of the price are set to 11dp, converted to pixels
                // with the application context; e.g. "199元/年" has length 6, so the span covers
                // indices 4 to 6.
                return TextExt.build().init(price).appendFontSize(dip2px(AppExt.getApp(), 11F),(price.length-2).coerceAtLeast(0),price.length).toText()
            }

            override fun getZHScore(): SpannableStringBuilder {
                val zhScore = (jsonObject?.totalScoreDesc ?: "") + "" + (jsonObject?.totalScore ?: "")
                // The label length sets the styled range: label "综合" (length 2) and score 4.5 give
                // "综合4.5", and only indices 0 to 2 get the 11dp size and the fixed color, so the
                // number keeps its default style.
                val span = jsonObject?.totalScoreDesc?.length?:0
                return TextExt.build().init(zhScore).appendFontSize(dip2px(AppExt.getApp(), 11f),0,span).appendFontColor(Color.parseColor("#FFA3A8B1"),0,span).toText()
            }

            override fun getXZScore(): SpannableStringBuilder {
                val xzScore = (jsonObject?.sameScoreDesc ?: "") + "" + (jsonObject?.sameScore ?: "")
                // Same scheme as the overall score, using the same-category label and value.
                val span = jsonObject?.sameScoreDesc?.length?:0
                return TextExt.build().init(xzScore).appendFontSize(dip2px(AppExt.getApp(), 11f),0,span).appendFontColor(Color.parseColor("#FFA3A8B1"),0,span).toText()
            }

            override fun getFeature(): String? {
                return jsonObject?.feature
            }

            override fun getDes(): String? {
                return jsonObject?.rankDesc
            }

            override fun getJumpText(): String? {
                return jsonObject?.jumpDesc
            }

            override fun clickItem(v: View) {
                // Nothing happens when the parsed object or its jumpUrl is null; otherwise the URL
                // goes to the router helper with an empty Bundle.
                jsonObject?.jumpUrl?.let { openArouterWebPath(it, Bundle()) }
            }

        })
    }
}
