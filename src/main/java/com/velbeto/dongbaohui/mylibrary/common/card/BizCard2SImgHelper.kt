/*
 * Binds a three-image card: the item's JSON is parsed into a BizCard once, and
 * BaseIBizCard2SImgHolder reads every value from an anonymous listener backed by that captured
 * card. The image adapter gets the cover image list and sends each image tap through clickCard, so
 * image taps and card taps take the same route. That route hands the view, position and jumpUrl to
 * the caller's callback when one is given, otherwise it opens the page and sends a click track.
 */
package com.velbeto.dongbaohui.mylibrary.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemData
import com.velbeto.dongbaohui.mylibrary.common.adapter.ImageAdapter
import com.velbeto.dongbaohui.mylibrary.common.adapter.TagAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard2SImgHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseIBizCard2ManyListener
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.toNick1

/**
 * 类：卡片 三图
 */
object BizCard2SImgHelper {

    /**
     * listener
     * 点击卡片时回调；为空时直接跳转 jumpUrl 并上报点击
     */
    fun init(v: View, item: ItemData, listener: ((view: View, parentPosition: Int, url: String) -> Unit)? = null) {
        // Parsed once per init; a null result makes text getters return null and counters fall
        // back to labels.
        val card = JsonFactory.toObj(item.json, BizCard::class.java)
        // Created empty and not filled here, so the tag adapter and showTags see no tags.
        val list = arrayListOf<String>()
        BaseIBizCard2SImgHolder(v).init(object : OnBaseIBizCard2ManyListener {

            // 头像
            override fun headIcon() = card?.user?.avatarUrl
            override fun userName() = card?.user?.nickName.toNick1()
            override fun agentTag() = card?.user?.roleName
            override fun workTag() = card?.user?.workTime
            override fun signTxt() = CommonCardHelper.getSign(card?.user)

            // 标题
            override fun getTitle() = card?.resource?.resourceTitle
            override val content get() = card?.resource?.digest
            override fun titleTag() = card?.resource?.resourceTag
            override fun showPics() = hasData(card?.resource?.coverImg.getSize())

            // 图片
            override val count get() = 3
            // Image taps are routed to clickCard, so they use the same callback or jump path as a
            // tap on the card.
            override fun imgAdapter() = ImageAdapter(card?.resource?.coverImg) { clickCard(it) }
            // 标签
            override fun tagAdapter() = TagAdapter(0, list)
            override fun showTags() = hasData(list.getSize())

            override fun commentTxt() = card?.actions?.commentNum ?: "评论"
            override fun likeTxt() = card?.actions?.likeNum ?: "点赞"
            override fun hasLiked() = card?.actions?.liked ?: false
            override fun shareTxt() = "分享"


            // Left empty; navigation only happens in clickCard.
            override fun clickItem(v: View) {
            }

            override fun clickCard(view: View) {
                val url = card?.resource?.jumpUrl ?: ""
                // The elvis branch runs only when listener is null, because invoke yields Unit
                // otherwise.
                listener?.invoke(view, item.position, url) ?: run {
                    H5JumplNativePageUtils.jumpPage(url, pageName = item.pageName)
                    CommonHelper.clickTrack(item.json, item.cardNeed)
                }
            }

            // These cards never expand.
            override fun canExpand() = false
        })
    }
}
