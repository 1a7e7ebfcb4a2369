/*
 * Binds a text card with an optional cover, using the same single JSON parse as the other card
 * helpers and passing BaseIBizCard3DefaultHolder a listener that reads from the parsed BizCard.
 * Whether the card counts as video is decided once from cardType. The footer text joins the author
 * nickname with read, like and comment counts, and the card tap follows the same callback-or-jump
 * rule.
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
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard3DefaultHolder
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.appendText
import com.velbeto.dongbaohui.mylibrary.tools.toNick

object BizCard3DefaultHelper {
    fun init(
        v: View,
        item: ItemData,
        listener: ((View, Int, String) -> Unit)? = null
    ) {
        val bizCard: BizCard? = JsonFactory.toObj(item.json, BizCard::class.java)
        // Computed before the listener is built, so the isVideo getter returns this fixed value
        // and does not re-check cardType on each call.
        val isVideo = CommonCardHelper.isVideo(bizCard?.cardType)
        BaseIBizCard3DefaultHolder(v).init(object : OnBaseIBizCard3DefaultListener {
            override val title: String? get() = bizCard?.resource?.resourceTitle
            override val content: String? get() = bizCard?.resource?.digest
            override fun titleTag(): String? = bizCard?.resource?.resourceTag
            override fun showPics(): Boolean = bizCard?.resource?.coverImg.getSize().hasData()

            override val duration: String? get() = bizCard?.resource?.playDurationStr
            override val isVideo: Boolean get() = isVideo
            // Only the first coverImg entry is used as the cover, even when the list holds several
            // images.
            override val cover: String? get() {
                return bizCard?.resource?.coverImg.getBean(0)
            }

            override val model: Int get() = 4
            // The nickname is passed through toNick before joining; if actions is null, all four
            // values reach appendText as null.
            override fun modelText(): String {
                val data = bizCard?.actions
                return appendText(
                    data?.nickName.toNick(),
                    data?.readNum,
                    data?.likeNum,
                    data?.commentNum
                )
            }

            // Read from the top-level BizCard rather than from resource.
            override val time: String? get() {
                return bizCard?.time
            }

            override fun canExpand(): Boolean = false
            override fun clickCard(view: View) {
                // With a listener, the callback gets the view, item.position and the URL (empty
                // when jumpUrl is missing); without one, the helper opens the page and records the
                // click track itself.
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
