/*
 * Binds a video card: item.json is parsed once into a BizCard, and an anonymous listener gives the
 * holder each field on demand by reading that parsed bean. The bean is handled as nullable, so
 * every getter falls back to null through safe calls instead of throwing. A click goes either to
 * the caller's lambda or to the default page jump plus click tracking, never both.
 */
package com.velbeto.dongbaohui.mylibrary.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemData
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.listener.OnBaseIBizCard3DefaultListener
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard3VVideoHolder
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.appendText
import com.velbeto.dongbaohui.mylibrary.tools.toNick

object BizCard3VVideoHelper {
    fun init(v: View, item: ItemData, listener: ((view: View, pos: Int, url: String) -> Unit)? = null) {
        // Parsed once per init call, and every getter below reads this captured value, so new JSON
        // needs another init.
        val bean = JsonFactory.toObj<BizCard>(item.json, BizCard::class.java)
        BaseIBizCard3VVideoHolder(v).init(object : OnBaseIBizCard3DefaultListener {
            // Unlike the bean-derived getters, this is a fixed value; the default helper passes 0
            // here, and this one also fixes isVideo to true.
            override val model get() = 4

            override val title get() = bean?.resource?.resourceTitle

            override fun titleTag() = bean?.resource?.resourceTag

            // Pictures are shown only when hasData accepts the size of the cover list; getSize is
            // called even when the bean or the list is null.
            override fun showPics(): Boolean {
                val pics = bean?.resource?.coverImg
                return hasData(pics.getSize())
            }

            override val time get() = bean?.time

            override val duration get() = bean?.resource?.playDurationStr

            override val cover get() = bean?.resource?.coverImg.getBean(0)

            override val isVideo get() = true

            override fun modelText(): String {
                val actions = bean?.actions
                return appendText(
                    actions?.nickName.toNick(),
                    actions?.readNum ?: "",
                    actions?.likeNum,
                    actions?.commentNum
                )
            }

            override fun canExpand() = false

            override val content get() = bean?.resource?.digest

            // A supplied listener replaces both the jump and the tracking; a missing jumpUrl
            // becomes an empty string, never null.
            override fun clickCard(view: View) {
                val jumpUrl = bean?.resource?.jumpUrl ?: ""
                if (listener != null) {
                    listener(view, item.position, jumpUrl)
                } else {
                    H5JumplNativePageUtils.jumpPage(jumpUrl, pageName = item.pageName)
                    CommonHelper.clickTrack(item.json, item.cardNeed)
                }
            }
        })
    }
}
