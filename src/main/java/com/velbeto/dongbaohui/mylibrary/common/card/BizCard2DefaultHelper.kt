/*
 * Binds a video or article card: the item's JSON is parsed into a BizCard once, and
 * BaseIBizCard2DefaultHolder pulls every displayed value from an anonymous listener whose getters
 * read that captured card. Each getter uses safe calls, so a null parse gives null texts and
 * default labels for the counters. A card tap goes to the caller's callback when one is given,
 * otherwise it opens jumpUrl and sends a click track.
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
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard2DefaultHolder
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.toNick1

/**
 * 类：卡片 视频/文章
 */
object BizCard2DefaultHelper {

    /**
     * listener
     * 点击卡片时回调；为空时直接跳转 jumpUrl 并上报点击
     */
    fun init(v: View, item: ItemData, listener: ((view: View, parentPosition: Int, url: String) -> Unit)? = null) {
        // Parsed once per init; every getter below reads this captured value instead of
        // re-parsing.
        val card = JsonFactory.toObj(item.json, BizCard::class.java)
        // Computed once from cardType and captured, so isVideo always returns this snapshot.
        val video = CommonCardHelper.isVideo(card?.cardType)
        // Created empty and not filled here, so tagAdapter and showTags both see an empty list.
        val list = arrayListOf<String>()
        BaseIBizCard2DefaultHolder(v).init(object : OnBaseIBizCard2DefaultListener {

            override val model get() = 4

            // 头像
            override fun headIcon() = card?.user?.avatarUrl
            override fun userName() = card?.user?.nickName.toNick1()
            override fun agentTag() = card?.user?.roleName
            override fun workTag() = card?.user?.workTime
            override fun signTxt() = CommonCardHelper.getSign(card?.user)

            // 标题
            override val title get() = card?.resource?.resourceTitle
            override val content get() = card?.resource?.digest
            override fun titleTag() = card?.resource?.resourceTag
            override fun showPics() = hasData(card?.resource?.coverImg.getSize())
            // 标签
            override fun tagAdapter() = TagAdapter(0, list)
            override fun showTags() = hasData(list.getSize())

            override val duration get() = card?.resource?.playDurationStr
            override val isVideo get() = video
            // Only the first cover image is used as the single cover.
            override val cover get() = card?.resource?.coverImg.getBean(0)

            // When the count is missing, the plain label is shown instead of a number.
            override fun commentTxt() = card?.actions?.commentNum ?: "评论"
            override fun likeTxt() = card?.actions?.likeNum ?: "点赞"
            override fun hasLiked() = card?.actions?.liked ?: false
            override fun shareTxt() = "分享"


            // Left empty; only clickCard navigates.
            override fun clickItem(v: View) {
            }

            override fun clickCard(view: View) {
                // A missing jumpUrl becomes an empty string, which is still passed on.
                val url = card?.resource?.jumpUrl ?: ""
                // invoke returns Unit when the listener exists, so the run block executes only
                // when listener is null.
                listener?.invoke(view, item.position, url) ?: run {
                    H5JumplNativePageUtils.jumpPage(url, pageName = item.pageName)
                    CommonHelper.clickTrack(item.json, item.cardNeed)
                }
            }

            override fun canExpand() = false
        })
    }
}
