/*
 * Binds a multi-image search result card by parsing a JSON string into a Biz. It gives
 * ItemSearchBiz2Holder a listener that reads every shown value from that object, and both the card
 * and its images lead to the Biz jumpUrl.
 */
package com.velbeto.common.card

import android.os.Bundle
import android.view.View

import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Biz
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.toNick
import com.velbeto.search.ui.adapter.ImageAdapter
import com.velbeto.search.vh.ItemSearchBiz2Holder
import com.velbeto.search.vh.OnItemSearchBiz2Listener

import java.lang.reflect.Type

object ItemBiz2Helper {
    fun init(v: View, json: String?) {
        val biz: Biz? = JsonFactory.toObj(json, Biz::class.java as Type)
        ItemSearchBiz2Holder(v).init(object : OnItemSearchBiz2Listener {
            override val space get() = 12

            override fun modelText(): String {
                val tag = biz?.bottomTag
                // readNum falls back to an empty string, while likeNum and commentNum are inserted
                // as they are. The three counts are separated by tabs.
                return "${tag?.authorNickname?.toNick() ?: ""}${tag?.readNum ?: ""}\t${tag?.likeNum}\t${tag?.commentNum}"
            }

            override fun headIcon() = biz?.bottomTag?.authorIcon

            override val time get() = biz?.bottomTag?.time

            // A new ImageAdapter is built over imgUrls on each call. Its click callback forwards
            // to clickItem, so an image tap takes the same route as a card tap.
            override val adapter get() = ImageAdapter(biz?.imgUrls) { clickItem(it) }

            override val title get() = biz?.lightTitle

            override val content get() = biz?.digest

            override fun canExpand() = false

            override fun clickItem(v: View) {
                biz?.jumpUrl?.let {
                    openArouterWebPath(it, Bundle())
                }
            }
        })
    }
}
