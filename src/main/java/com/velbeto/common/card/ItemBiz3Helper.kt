/*
 * Binds a search result card with a cover, a video flag and a duration. A JSON string is parsed
 * into a Biz, each field is served to ItemSearchBiz3Holder through listener callbacks, and a tap
 * opens the Biz jumpUrl.
 */
package com.velbeto.common.card

import android.os.Bundle
import android.view.View

import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Biz
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.toNick
import com.velbeto.search.vh.ItemSearchBiz3Holder
import com.velbeto.search.vh.OnItemSearchBiz3Listener

import java.lang.reflect.Type

object ItemBiz3Helper {
    fun init(v: View, json: String?) {
        val biz: Biz? = JsonFactory.toObj(json, Biz::class.java as Type)
        ItemSearchBiz3Holder(v).init(object : OnItemSearchBiz3Listener {
            override val model get() = 4

            override fun modelText(): String {
                val tag = biz?.bottomTag
                // toNick is called on the nullable authorNickname directly, so it accepts a null
                // receiver. The tab-separated counts follow the nickname.
                return "${tag?.authorNickname.toNick()}${tag?.readNum ?: ""}\t${tag?.likeNum}\t${tag?.commentNum}"
            }

            override fun headIcon() = biz?.bottomTag?.authorIcon

            // isVideo is true only when resourceType equals the string "04". A null Biz gives
            // false.
            override val isVideo get() = biz?.resourceType == "04"

            override val time get() = biz?.bottomTag?.time

            override val duration get() = biz?.playDuration

            override val cover get() = biz?.imgUrls.getBean(0)

            // This card shows title, where the other card helpers show lightTitle.
            override val title get() = biz?.title

            override val content get() = biz?.digest

            override fun clickItem(v: View) {
                biz?.jumpUrl?.let {
                    openArouterWebPath(it, Bundle())
                }
            }
        })
    }
}
