/*
 * Binds a card that can show a cover and a play duration from a JSON string. The parsed Biz is
 * captured by a listener passed to ItemSearchBiz7Holder, which reads author data, counts, text and
 * media fields through it. With a null parse result, the nullable getters return null and isVideo
 * is false.
 */
package com.velbeto.common.card

import android.os.Bundle
import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Biz
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.toNick1
import com.velbeto.search.vh.ItemSearchBiz7Holder
import com.velbeto.search.vh.OnItemSearchBiz7Listener

/**
 * Biz 7
 * The first image is used as the cover.
 */
object ItemBiz7Helper {
    fun init(v: View, json: String?) {
        val biz: Biz? = JsonFactory.toObj(json, Biz::class.java)
        ItemSearchBiz7Holder(v).init(object : OnItemSearchBiz7Listener {
            override fun showPics(): Boolean {
                // The getSize extension is called on the possibly null list itself, so a missing
                // biz or list is passed into it.
                return biz?.imgUrls.getSize().hasData()
            }

            override val isVideo: Boolean get() {
                // Compares the raw resourceType string, so a null biz or a null type gives false.
                return biz?.resourceType == "04"
            }

            override fun clickItem(v: View) {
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
                // Joins the counts with tabs; for example, 10, 2 and 0 give "10\t2\t0".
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

            // Fixed at 4 for this card. The Biz 8 helper builds the same listener with 1 here.
            override val model: Int
                get() = 4
            // Takes index 0 of imgUrls through getBean, which is the first image named as the
            // cover in the class comment.
            override val cover: String?
                get() = biz?.imgUrls.getBean(0)
            // Passed on unformatted from playDuration.
            override val duration: String?
                get() = biz?.playDuration
        })
    }
}
