/*
 * Binds a card from a JSON string the same way the Biz 7 helper does, but reports model 1 instead
 * of 4. The Biz parsed here is captured by the listener handed to ItemSearchBiz8Holder, and every
 * callback reads fields from it lazily. A null biz makes the nullable getters return null and the
 * click do nothing.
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
import com.velbeto.search.vh.ItemSearchBiz8Holder
import com.velbeto.search.vh.OnItemSearchBiz8Listener

/**
 * Biz 8
 * The first image is used as the cover.
 */
object ItemBiz8Helper {
    fun init(v: View, json: String?) {
        val biz: Biz? = JsonFactory.toObj(json, Biz::class.java)
        ItemSearchBiz8Holder(v).init(object : OnItemSearchBiz8Listener {
            override fun showPics(): Boolean {
                // Receives the possibly null imgUrls list directly, without a safe call in front
                // of getSize.
                return biz?.imgUrls.getSize().hasData()
            }

            override val isVideo: Boolean get() {
                // True only when resourceType equals "04" exactly; a null biz compares as false.
                return biz?.resourceType == "04"
            }

            override fun clickItem(v: View) {
                // Navigation runs only when jumpUrl is present, and the View argument is not read.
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
                // Tab-separated read, like and comment counts; a missing bottomTag gives
                // "null\tnull\tnull".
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


            // Constant 1 reported to the holder, which is the only value that differs from the Biz
            // 7 listener.
            override val model: Int
                get() = 1
            // The first entry of imgUrls, read through getBean at index 0.
            override val cover: String?
                get() = biz?.imgUrls.getBean(0)
            override val duration: String?
                get() = biz?.playDuration
        })
    }
}
