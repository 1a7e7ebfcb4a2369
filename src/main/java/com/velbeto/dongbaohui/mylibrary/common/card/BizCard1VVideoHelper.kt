/*
 * Binds a single-video card by parsing item.json into a BizCard and wrapping it in an anonymous
 * OnBaseIBizCard1DefaultListener. BaseIBizCard1VVideoHolder reads title, digest, tag, user fields
 * and counts from that listener, along with the video data. The listener fixes model to 1 and
 * isVideo to true. It supplies the first coverImg entry as the cover and the resource's play
 * duration string. Field getters read from the parsed bean through safe calls on each access, so
 * absent fields yield null. clickCard defers to the caller's listener when one is given and
 * otherwise navigates and tracks the click.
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
import com.velbeto.dongbaohui.mylibrary.common.listener.OnBaseIBizCard1DefaultListener
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard1VVideoHolder
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.appendText
import com.velbeto.dongbaohui.mylibrary.tools.toNick1

object BizCard1VVideoHelper {
    /**
     * Same contract as the picture card: a non-null listener receives the view, item.position and
     * the jump URL in place of the built-in jump and tracking.
     */
    fun init(v: View, item: ItemData,listener: ((View, Int, String) -> Unit)?=null) {
        JsonFactory.toObj(item.json, BizCard::class.java).apply {
            BaseIBizCard1VVideoHolder(v).init(object : OnBaseIBizCard1DefaultListener {
                override val model: Int
                    get() = 1
                // Holds the parsed BizCard, since this inside the anonymous object means the
                // listener itself.
                private val bean = this@apply

                override val title: String?
                    get() = bean?.resource?.resourceTitle
                override val content: String?
                    get() = bean?.resource?.digest
                override fun titleTag(): String? {
                    return bean?.resource?.resourceTag
                }

                override fun showPics(): Boolean {
                    // Picture visibility depends on coverImg through getSize and hasData, while
                    // the cover below is read separately.
                    val size = bean?.resource?.coverImg.getSize()
                    return size.hasData()
                }
                override val isVideo: Boolean
                    get() = true
                override val duration: String?
                    get() = bean?.resource?.playDurationStr
                override val cover: String?
                    get() = bean?.resource?.coverImg.getBean(0)

                override fun headIcon(): String? {
                    return bean?.user?.avatarUrl
                }

                override fun userName(): String? {
                    // The nickname goes through toNick1 before it reaches the holder.
                    return bean?.user?.nickName.toNick1()
                }

                override fun agentTag(): String? {
                    return bean?.user?.roleName
                }

                override fun workTag(): String? {
                    return bean?.user?.workTime
                }

                override fun modelText(): String? {
                    val actions = bean?.actions
                    // Read, like and comment counts are joined by appendText in that order, each
                    // null when actions is absent.
                    return appendText(actions?.readNum, actions?.likeNum, actions?.commentNum)
                }

                override fun signTxt(): String? {
                    return CommonCardHelper.getSign(bean?.user)
                }

                override val time: String?
                    get() = bean?.time

                override fun clickCard(view: View) {
                    // A null resource or jumpUrl is turned into an empty string before either
                    // branch uses it.
                    val jumpUrl = bean?.resource?.jumpUrl.orEmpty()
                    if(listener!=null) {
                        listener.invoke(view, item.position, jumpUrl)
                    }else{
                        // With no caller listener the card jumps through H5JumplNativePageUtils
                        // using item.pageName, then tracks the click with the raw json and
                        // item.cardNeed.
                        H5JumplNativePageUtils.jumpPage(jumpUrl, pageName = item.pageName)
                        CommonHelper.clickTrack(item.json, item.cardNeed)
                    }
                }

                override fun canExpand(): Boolean {
                    // The video card is never expandable.
                    return false
                }
            })
        }
    }
}
