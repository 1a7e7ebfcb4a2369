/*
 * Binds a video feed card by parsing the item's JSON once into a BizCard and passing
 * BaseIBizCard2VVideoHolder an anonymous listener whose getters read that object's user, resource
 * and actions parts. Every getter chains null-safely from bizCard, so a null bizCard gives null
 * text and false flags instead of an exception. A card tap either goes to the caller's callback or
 * opens the jump URL and records a click track.
 */
package com.velbeto.dongbaohui.mylibrary.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemData
import com.velbeto.dongbaohui.mylibrary.common.adapter.TagAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.listener.OnBaseIBizCard2DefaultListener
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard2VVideoHolder
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.toNick1

object BizCard2VVideoHelper {
    fun init(
        v: View,
        item: ItemData,
        listener: ((View, Int, String) -> Unit)? = null
    ) {
        // Parsed once per init call; all listener getters close over this one result, so whenever
        // the holder queries them they read the same snapshot.
        val bizCard: BizCard? = JsonFactory.toObj(item.json, BizCard::class.java)
        // Shared by tagAdapter and showTags, so the adapter and its visibility flag always look at
        // the same list instance.
        val list = mutableListOf<String>()
        BaseIBizCard2VVideoHolder(v)
            .init(object : OnBaseIBizCard2DefaultListener {
                override fun headIcon(): String? = bizCard?.user?.avatarUrl
                override fun userName(): String? = bizCard?.user?.nickName.toNick1()
                override fun agentTag(): String? = bizCard?.user?.roleName
                override fun workTag(): String? = bizCard?.user?.workTime
                override fun signTxt(): String? = CommonCardHelper.getSign(bizCard?.user)
                override val title: String? get() = bizCard?.resource?.resourceTitle
                override val content: String? get() = bizCard?.resource?.digest
                override fun titleTag(): String? = bizCard?.resource?.resourceTag
                // Pictures show only when coverImg has at least one entry, e.g. one cover URL
                // gives true and a null or empty list gives false.
                override fun showPics(): Boolean = bizCard?.resource?.coverImg.getSize().hasData()
                override fun tagAdapter(): TagAdapter = TagAdapter(0, list)
                override fun showTags(): Boolean = list.getSize().hasData()

                override val duration: String? get() = bizCard?.resource?.playDurationStr
                override val cover: String? get() {
                    return bizCard?.resource?.coverImg.getBean(0)
                }

                override val model: Int get() = 4
                override fun shareTxt(): String? = "分享"
                // A null actions block or a null commentNum falls back to the fixed label instead
                // of a count; likeTxt below does the same for likeNum.
                override fun commentTxt(): String? = bizCard?.actions?.commentNum ?: "评论"
                override fun likeTxt(): String? = bizCard?.actions?.likeNum ?: "点赞"
                override fun hasLiked(): Boolean = bizCard?.actions?.liked ?: false
                override val isVideo: Boolean get() = true
                override fun canExpand(): Boolean = false
                override fun clickItem(v: View) {

                }

                // A missing jumpUrl becomes an empty string, so the callback and jumpPage always
                // receive a non-null URL.
                override fun clickCard(view: View) {
                    val url = bizCard?.resource?.jumpUrl ?: ""
                    // A supplied listener takes over completely: it gets the view, item.position
                    // and url, and jumpPage and clickTrack run only when no listener was passed.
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
