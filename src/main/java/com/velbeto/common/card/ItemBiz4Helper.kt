/*
 * Binds a search result card that shows a cover, title and author line but no digest. A JSON
 * string is parsed into a Biz, ItemSearchBiz4Holder's listener callbacks are answered from it, and
 * a tap opens the Biz jumpUrl with an empty Bundle.
 */
package com.velbeto.common.card

import android.os.Bundle
import android.view.View

import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Biz
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.toNick
import com.velbeto.search.vh.ItemSearchBiz4Holder
import com.velbeto.search.vh.OnItemSearchBiz4Listener

import java.lang.reflect.Type

object ItemBiz4Helper {
    fun init(v: View, json: String?) {
        val biz: Biz? = JsonFactory.toObj(json, Biz::class.java as Type)
        ItemSearchBiz4Holder(v).init(object : OnItemSearchBiz4Listener {
            // Fixed model value handed to the holder; each card helper supplies its own.
            override val model get() = 1

            override fun modelText(): String {
                val tag = biz?.bottomTag
                return "${tag?.authorNickname.toNick()}${tag?.readNum ?: ""}\t${tag?.likeNum}\t${tag?.commentNum}"
            }

            override fun headIcon() = biz?.bottomTag?.authorIcon

            override val isVideo get() = biz?.resourceType == "04"

            override val time get() = biz?.bottomTag?.time

            override val duration get() = biz?.playDuration

            // The cover is the imgUrls entry at index 0, as returned by getBean.
            override val cover get() = biz?.imgUrls.getBean(0)

            override val title get() = biz?.lightTitle

            override fun clickItem(v: View) {
                biz?.jumpUrl?.let {
                    openArouterWebPath(it, Bundle())
                }
            }
        })
    }
}
