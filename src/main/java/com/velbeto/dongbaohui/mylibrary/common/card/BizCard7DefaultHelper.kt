/*
 * Binds a card showing a time, a question title and a comment count, all read from a BizCard
 * parsed once from the item JSON. A card click jumps to the question's jumpUrl with the item's
 * page name and then records click tracking.
 */
package com.velbeto.dongbaohui.mylibrary.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemData
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.notNullText
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard7DefaultHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseIBizCard7DefaultListener
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils

object BizCard7DefaultHelper {
    fun init(v: View, item: ItemData, listener: ((view: View, position: Int, link: String) -> Unit)? = null) {
        val card: BizCard? = JsonFactory.toObj(item.json, BizCard::class.java)
        BaseIBizCard7DefaultHolder(v).init(object: OnBaseIBizCard7DefaultListener {
            override val time: String?
                get() = card?.time

            override val title: String?
                get() = card?.question?.title

            override fun modelText(): String {
                // The possibly-null comment count is converted through notNullText before display.
                return card?.actions?.commentNum.notNullText()
            }

            override fun clickCard(view: View) {
                // Is null when the card or its question is missing, and it is passed to jumpPage
                // as is.
                val link: String? = card?.question?.jumpUrl
                //跳转链接
                H5JumplNativePageUtils.jumpPage(link, pageName = item.pageName)
                // Tracking runs after the jump on every click, whatever the link was.
                CommonHelper.clickTrack(item.json, item.cardNeed)
            }
        })
    }
}
