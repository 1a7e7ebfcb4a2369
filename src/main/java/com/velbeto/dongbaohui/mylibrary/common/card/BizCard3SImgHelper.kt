/*
 * Binds a card that shows a row of images, parsing the item's JSON once and passing
 * BaseIBizCard3SImgHolder a listener backed by the parsed BizCard. The images come from
 * resource.coverImg through an ImageAdapter whose tap handler calls clickCard. A tap on any image
 * therefore takes the same path as a tap on the card: the caller's callback if one was given,
 * otherwise a page jump plus click tracking.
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
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard3SImgHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseIBizCard3ManyListener
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.appendText
import com.velbeto.dongbaohui.mylibrary.tools.toNick

object BizCard3SImgHelper {
    fun init(
        v: View,
        item: ItemData,
        listener: ((View, Int, String) -> Unit)? = null
    ) {
        val bizCard: BizCard? = JsonFactory.toObj(item.json, BizCard::class.java)
        BaseIBizCard3SImgHolder(v).init(object : OnBaseIBizCard3ManyListener {
            override fun canExpand(): Boolean = false
            override val title: String? get() = bizCard?.resource?.resourceTitle
            override val content: String? get() = bizCard?.resource?.digest
            override fun titleTag(): String? = bizCard?.resource?.resourceTag
            // The image row is shown only when coverImg has at least one entry; a null list gives
            // false.
            override fun showPics(): Boolean = bizCard?.resource?.coverImg.getSize().hasData()

            // A new adapter is built on each call; its tap lambda passes the tapped view to
            // clickCard, so that view, not the card root, reaches the listener.
            override fun imgAdapter(): BaseLinearAdapter {
                return ImageAdapter(bizCard?.resource?.coverImg) {
                    clickCard(it)
                }
            }

            override fun getSpace(): Int {
                return 12
            }

            // Joins the toNick nickname with the read, like and comment counts from actions; a
            // null actions block gives four nulls.
            override fun modelText(): String? {
                val data = bizCard?.actions
                return appendText(
                    data?.nickName.toNick(),
                    data?.readNum,
                    data?.likeNum,
                    data?.commentNum
                )
            }

            override val time: String? get() {
                return bizCard?.time
            }

            // An empty URL replaces a missing jumpUrl; the listener, when present, replaces both
            // jumpPage and clickTrack.
            override fun clickCard(view: View) {
                val url = bizCard?.resource?.jumpUrl ?: ""
                if (listener != null) {
                    listener.invoke(view, item.position, url)
                } else {
                    H5JumplNativePageUtils.jumpPage(url, pageName = item.pageName)
                    CommonHelper.clickTrack(item.json, item.cardNeed)
                }

            }
        })
    }
}
