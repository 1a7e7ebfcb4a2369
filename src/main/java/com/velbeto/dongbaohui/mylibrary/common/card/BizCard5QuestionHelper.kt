/*
 * Binds a question-only card by parsing the item JSON into a BizCard once. It exposes the title,
 * the collected flag and a combined read/comment text to BaseIBizCard5QuestionHolder. A card click
 * only reports click tracking for the item's JSON and cardNeed, and no navigation happens here.
 */
package com.velbeto.dongbaohui.mylibrary.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemData
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard5QuestionHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseIBizCard5QuestionListener
import com.velbeto.dongbaohui.mylibrary.tools.appendText

/*
* 问题
* */
object BizCard5QuestionHelper {
    fun init(v: View, item: ItemData, listener: ((view: View, position: Int, link: String) -> Unit)? = null) {
        val card: BizCard? = JsonFactory.toObj(item.json, BizCard::class.java)
        BaseIBizCard5QuestionHolder(v).init(object: OnBaseIBizCard5QuestionListener {
            override val title: String?
                get() = card?.question?.title

            override fun hasCollected(): Boolean {
                // Falls back to false when the card, its actions or the flag is missing.
                return card?.actions?.collected ?: false
            }

            override val modelText: String
                get() {
                    // The read and comment counts are joined by appendText, and either one may be
                    // null.
                    return appendText(card?.actions?.readNum, card?.actions?.commentNum)
                }

            override fun clickItem(v: View) {

            }

            override fun clickCard(view: View) {
                CommonHelper.clickTrack(item.json, item.cardNeed)
            }
        })
    }
}
