/*
 * Binds a question-and-answer card: item.json is parsed once into a BizCard, and the holder pulls
 * the question title, answer text, answer pictures and action counts from it through an anonymous
 * listener. Every getter uses safe calls, so a null bean yields null or false values rather than
 * an exception. A card click only records tracking and opens no page.
 */
package com.velbeto.dongbaohui.mylibrary.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemData
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.adapter.ImageAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard5QuestionAnswerHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseIBizCard5QuestionAnswerListener
import com.velbeto.dongbaohui.mylibrary.tools.appendText

object BizCard5QuestionAnswerHelper {
    fun init(v: View, item: ItemData, listener: ((view: View, pos: Int, url: String) -> Unit)? = null) {
        val bean = JsonFactory.toObj<BizCard>(item.json, BizCard::class.java)
        BaseIBizCard5QuestionAnswerHolder(v).init(object : OnBaseIBizCard5QuestionAnswerListener {
            // Builds a new ImageAdapter over the answer's picture URLs on each call and routes
            // every image tap to clickItem below.
            override fun imgAdapter(): BaseLinearAdapter {
                val picUrl = bean?.answer?.picUrl
                return ImageAdapter(picUrl) {
                    clickItem(it)
                }
            }

            override val count get() = 3
            override val title get() = bean?.question?.title

            // Only the read and comment counts are joined here, and a null actions passes nulls to
            // appendText.
            override val modelText get() = appendText(bean?.actions?.readNum, bean?.actions?.commentNum)

            // Defaults to not collected when the bean, actions or the flag is null.
            override fun hasCollected() = bean?.actions?.collected ?: false

            override fun answerText() = bean?.answer?.description

            override fun showPicks(): Boolean {
                val picUrl = bean?.answer?.picUrl
                return hasData(picUrl.getSize())
            }

            override fun canExpanded() = false

            override fun clickCard(view: View) {
                CommonHelper.clickTrack(item.json, item.cardNeed)
            }

            override fun clickItem(v: View) {
            }
        })
    }
}
