/*
 * Binds the default card layout: item.json is parsed once into a BizCard, and an anonymous
 * OnBaseIBizCard4DefaultListener reads title, digest, tag, cover, time and counts from it on each
 * access. Here model is 0 and isVideo is false. A click either calls the caller's lambda with the
 * item position and jump URL, or does the default page jump and click tracking.
 */
package com.velbeto.dongbaohui.mylibrary.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemData
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard4DefaultHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseIBizCard4DefaultListener
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.appendText
import com.velbeto.dongbaohui.mylibrary.tools.toNick

object BizCard4DefaultHelper {

    fun init(v: View, item: ItemData, listener: ((view: View, pos: Int, url: String) -> Unit)? = null) {
        val bean = JsonFactory.toObj<BizCard>(item.json, BizCard::class.java)
        BaseIBizCard4DefaultHolder(v).init(object : OnBaseIBizCard4DefaultListener {
            override fun title() = bean?.resource?.resourceTitle

            override fun content() = bean?.resource?.digest

            override fun titleTag() = bean?.resource?.resourceTag

            override val duration get() = bean?.resource?.playDurationStr

            // Asks getBean for index 0 of coverImg, and the receiver list may itself be null when
            // the bean or resource is missing.
            override val cover get() = bean?.resource?.coverImg.getBean(0)

            override val time get() = bean?.time

            override val model get() = 0

            override val isVideo get() = false

            // Each count after the nickname falls back to an empty string when actions or that
            // field is null, so appendText never receives null for these three.
            override fun modelText(): String {
                val actions = bean?.actions
                return appendText(
                    actions?.nickName.toNick(),
                    actions?.readNum ?: "",
                    actions?.likeNum ?: "",
                    actions?.commentNum ?: ""
                )
            }

            // The default branch uses item.pageName and item.cardNeed, while a custom listener
            // receives only the view, the position and the URL.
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
