/*
 * Binds an insurance product card from a BoxProductData payload. The product is extracted once,
 * and its tag list and the length of the company short name are computed up front and shared by
 * tagAdapter and showTags. The listener given to BaseIBizCard6DefaultHolder serves the logo,
 * title, feature, price and score text, with the styled spans built through TextExt. On a card
 * click, a caller-supplied listener takes over when present; otherwise the helper jumps by itself
 * and records click tracking, so tracking happens only on that path.
 */
package com.velbeto.dongbaohui.mylibrary.common.card

import android.text.SpannableStringBuilder
import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxProduct
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemData
import com.velbeto.dongbaohui.mylibrary.common.adapter.TagAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard6DefaultHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseIBizCard6DefaultListener
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils

/*
* 保险
* */
object BizCard6DefaultHelper {
    fun init(v: View, item: ItemData, listener: ((view: View, position: Int, link: String) -> Unit)? = null) {
        val context = v.context
        val data: BoxProductData? = JsonFactory.toObj(item.json, BoxProductData::class.java)
        val product: BoxProduct? = data?.product
        // Tags are derived from the company short name and the product value.
        val tag = CommonCardHelper.getTagList(product?.companyShortName, product?.productValue)
        // Is 0 when the short name is missing; it is passed to TagAdapter together with the tags.
        val length = product?.companyShortName?.length ?: 0
        BaseIBizCard6DefaultHolder(v).init(object: OnBaseIBizCard6DefaultListener() {
            override val cover: String?
                get() = product?.companyIcon //厂商logo

            override val productName: SpannableStringBuilder
                get() = CommonCardHelper.getProductTitle(context, product?.saleStatus, product?.shortName)

            override val feature: String?
                get() = product?.feature

            override val price: SpannableStringBuilder
                get() {
                    // Becomes an empty string when minPremium is missing.
                    val text = product?.minPremium ?: ""
                    // Only the last two characters are set to size 11f; for a 6-character text
                    // that is the range 4 to 6.
                    return TextExt.build().init(text).appendFontSize(11f, text.length -2, text.length).toText()
                }

            override fun tagAdapter(): TagAdapter {
                return TagAdapter(length, tag)
            }

            override fun showTags(): Boolean {
                return tag.size.hasData()
            }

            // Returns false unconditionally, whatever the product data holds.
            override fun showScore(): Boolean {
                return false
            }

            override val zHScore: SpannableStringBuilder
                get() {
                    // Only the description prefix (0 characters when it is null) gets size 11F and
                    // grey #FFA3A8B1; with a 4-character description, range 0 to 4 is styled and
                    // the score after it is left as is.
                    val text = product?.totalScoreDesc + product?.totalScore
                    val length = product?.totalScoreDesc?.length ?: 0
                    return TextExt.build().init(text).appendFontSize(11F, 0, length).appendFontColor("#FFA3A8B1", 0, length).toText()
                }

            override val xZScore: SpannableStringBuilder
                get() {
                    // Uses the same styling as zHScore, applied to the same-category description
                    // and score.
                    val text = product?.sameScoreDesc + product?.sameScore
                    val length = product?.sameScoreDesc?.length ?: 0
                    return TextExt.build().init(text).appendFontSize(11F, 0, length).appendFontColor("#FFA3A8B1", 0, length).toText()
                }

            override fun clickCard(view: View) {
                // Falls back to an empty link when jumpUrl is missing, and that link is still
                // passed on.
                val link: String = product?.jumpUrl ?: ""
                //跳转链接
                if (listener != null) {
                    listener.invoke(view, item.position, link)
                } else {
                    H5JumplNativePageUtils.jumpPage(link, pageName = item.pageName)
                    //只统计一次
                    CommonHelper.clickTrack(item.json, item.cardNeed)
                }
            }
        })
    }
}
