/*
 * Binds one search result card: a JSON string is parsed into a Biz, and ItemSearchBiz1Holder gets
 * a listener whose callbacks all read from that one parsed object. Tapping the card opens the Biz
 * jumpUrl through openArouterWebPath.
 */
package com.velbeto.common.card

import android.os.Bundle
import android.view.View

import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Biz
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.toNick
import com.velbeto.search.vh.ItemSearchBiz1Holder
import com.velbeto.search.vh.OnItemSearchBiz1Listener

import java.lang.reflect.Type

object ItemBiz1Helper {
    fun init(v: View, json: String?) {
        // The parse result may be null, so every callback uses safe calls. With no Biz, isVideo is
        // false and the text getters fall back to null or empty strings.
        val biz: Biz? = JsonFactory.toObj(json, Biz::class.java as Type)
        ItemSearchBiz1Holder(v).init(object : OnItemSearchBiz1Listener {
            override val model get() = 2

            override fun modelText(): String {
                val tag = biz?.bottomTag
                return "${tag?.authorNickname.toNick()}${tag?.readNum ?: ""}\t${tag?.likeNum ?: ""}\t${tag?.commentNum ?: ""}"
            }

            override fun headIcon() = biz?.bottomTag?.authorIcon

            // isVideo is true only when resourceType equals the string "04".
            override val isVideo get() = biz?.resourceType == "04"

            override val time get() = biz?.bottomTag?.time

            override val duration get() = biz?.playDuration

            override val cover get() = biz?.imgUrls.getBean(0)

            override val title get() = biz?.lightTitle

            override val content get() = biz?.digest ?: ""

            override fun canExpand() = false

            override fun clickItem(v: View) {
                // Nothing opens when biz or its jumpUrl is null. The route gets an empty Bundle.
                biz?.jumpUrl?.let {
                    openArouterWebPath(it, Bundle())
                }
            }
        })
    }
}
