/*
 * Binds the default text-and-image card from an item's JSON and handles its taps. The JSON is
 * parsed into a BizCard once, and its video status is computed once. The holder's listener then
 * serves the author, title, digest, cover, counts and time from that card, returning null for any
 * missing part. A tap either goes to the caller's callback or, when there is none, opens the
 * card's link and reports the click.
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
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard1DefaultHolder
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.appendText
import com.velbeto.dongbaohui.mylibrary.tools.toNick1

/**
 * 功能描述：默认样式
 **/
object BizCard1DefaultHelper {
    /**
     * 展示默认样式
     * [v] view
     * [item] 数据
     * [listener] (clickView,正文可以点击,正文点击链接)
     */
    fun init(
        v: View,
        item: ItemData,
        listener: ((view: View, content: Int, url: String) -> Unit)? = null
    ) {
        val bizCard: BizCard? = JsonFactory.toObj(item.json, BizCard::class.java)
        // Computed from the card type before binding, so the isVideo getter below always returns
        // this fixed value.
        val isVideo = CommonCardHelper.isVideo(bizCard?.cardType)
        BaseIBizCard1DefaultHolder(v).init(object : OnBaseIBizCard1DefaultListener {
            override fun canExpand(): Boolean {
                return false
            }

            // Fixed at 4 for every card this helper binds, and expansion is likewise always off.
            override val model: Int get() {
                return 4
            }

            override fun headIcon(): String? {
                return bizCard?.user?.avatarUrl
            }

            override fun userName(): String? {
                // The nickname goes through toNick1 before display rather than being shown raw.
                return bizCard?.user?.nickName.toNick1()
            }

            override fun agentTag(): String? {
                return bizCard?.user?.roleName
            }

            override fun workTag(): String? {
                return bizCard?.user?.workTime
            }

            override fun signTxt(): String? {
                return CommonCardHelper.getSign(bizCard?.user)
            }

            override val title: String? get() {
                return bizCard?.resource?.resourceTitle
            }

            override val content: String? get() {
                return bizCard?.resource?.digest
            }

            override fun titleTag(): String? {
                return bizCard?.resource?.resourceTag
            }

            override fun showPics(): Boolean {
                // Pictures are shown only when the cover image list has data, and its first entry
                // is used as the cover below.
                return bizCard?.resource?.coverImg.getSize().hasData()
            }

            override val cover: String? get() {
                return bizCard?.resource?.coverImg.getBean(0)
            }

            override val duration: String? get() {
                return bizCard?.resource?.playDurationStr
            }

            override val isVideo: Boolean get() {
                return isVideo
            }

            override fun modelText(): String? {
                // The read, like and comment counts are combined into one string by appendText, in
                // that order.
                return appendText(
                    bizCard?.actions?.readNum,
                    bizCard?.actions?.likeNum,
                    bizCard?.actions?.commentNum
                )
            }

            override val time: String? get() {
                return bizCard?.time
            }

            override fun clickCard(view: View) {
                // A missing link becomes an empty string, which is what both branches receive.
                val resName = bizCard?.resource?.jumpUrl ?: ""
                // When a callback is given, it gets the view, the item's list position and the
                // link, and no click report is sent here.
                if (listener != null) {
                    listener.invoke(view, item.position, resName)
                } else {
                    // Without a callback, the link is opened with the item's page name, and the
                    // click is then reported using the item's JSON and cardNeed.
                    H5JumplNativePageUtils.jumpPage(resName, pageName = item.pageName)
                    //点击上报
                    CommonHelper.clickTrack(
                        json = item.json,
                        item = item.cardNeed,
                    )
                }
            }
        })
    }

}
