/*
 * Binds one card view from a JSON string. The string is parsed once into a Biz, and an anonymous
 * listener that reads that Biz on demand is handed to ItemSearchBiz5Holder. The holder then pulls
 * the title, author data, counts and images through those callbacks. A null parse result makes the
 * nullable getters return null and makes clicks do nothing.
 */
package com.velbeto.common.card

import android.os.Bundle
import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Biz
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.toNick1
import com.velbeto.search.ui.adapter.ImageAdapter
import com.velbeto.search.vh.ItemSearchBiz5Holder
import com.velbeto.search.vh.OnItemSearchBiz5Listener

/**
 * Biz 5
 */
object ItemBiz5Helper {
    fun init(v: View, json: String?) {
        // Parsed once per call and captured by the listener below, so every later read by the
        // holder sees this same object.
        val biz: Biz? = JsonFactory.toObj(json, Biz::class.java)
        ItemSearchBiz5Holder(v).init(object : OnItemSearchBiz5Listener {
            override fun showPics(): Boolean {
                return biz?.imgUrls.getSize().hasData()
            }

            override fun clickItem(v: View) {
                // Nothing happens when biz or jumpUrl is null, and each click passes a new empty
                // Bundle.
                biz?.jumpUrl?.let { openArouterWebPath(it, Bundle()) }
            }

            override fun headIcon(): String {
                return ""
            }

            override fun userHead(): String? {
                return biz?.bottomTag?.authorIcon
            }

            override val name: String get() {
                return biz?.bottomTag?.authorNickname.toNick1()
            }

            override val agentTag: String? get() {
                return biz?.bottomTag?.agentTag
            }

            override val tag: String? get() {
                return biz?.bottomTag?.desc
            }

            override fun modelText(): String {
                // Joins the three counts with tabs; for example, 10 reads, 2 likes and 0 comments
                // give "10\t2\t0". A null count or a missing bottomTag prints as the text null.
                return "${biz?.bottomTag?.readNum}\t${biz?.bottomTag?.likeNum}\t${biz?.bottomTag?.commentNum}"
            }

            override val time: String? get() {
                return biz?.bottomTag?.time
            }

            override val title: String? get() {
                return biz?.lightTitle
            }

            override val content: String? get() {
                return biz?.digest
            }

            override fun canExpand(): Boolean {
                return false
            }

            override val space: Int
                get() = 12
            override val count: Int
                get() = 3
            // This is a custom getter, so every read builds a new ImageAdapter over imgUrls. Its
            // item click is routed back to clickItem, which sends image taps to the card's
            // jumpUrl.
            override val adapter: BaseLinearAdapter
                get() = ImageAdapter(biz?.imgUrls){
                    clickItem(it)
                }
        })
    }
}
