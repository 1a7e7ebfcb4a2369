/*
 * Binds a compact card from a JSON string. The parsed Biz is captured by a listener given to
 * ItemSearchBiz6Holder, which reads a title, a time, a single stats line and the click action from
 * it.
 */
package com.velbeto.common.card

import android.os.Bundle
import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Biz
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.toNick
import com.velbeto.search.vh.ItemSearchBiz6Holder
import com.velbeto.search.vh.OnItemSearchBiz6Listener

/**
 * Biz 6
 */
object ItemBiz6Helper {
    fun init(v: View, json: String?) {
        val biz: Biz? = JsonFactory.toObj(json, Biz::class.java)
        ItemSearchBiz6Holder(v).init(object : OnItemSearchBiz6Listener {
            override fun clickItem(v: View) {
                // Skipped when biz or jumpUrl is null.
                biz?.jumpUrl?.let { openArouterWebPath(it, Bundle()) }
            }

            override fun headIcon(): String {
                return ""
            }

            override fun modelText(): String {
                // The formatted nickname runs straight into the read count with no separator. Tabs
                // then divide the read, like and comment counts, and a null count prints as null.
                return "${biz?.bottomTag?.authorNickname.toNick()}${biz?.bottomTag?.readNum}\t${biz?.bottomTag?.likeNum}\t${biz?.bottomTag?.commentNum}"
            }

            override val time: String? get() {
                return biz?.bottomTag?.time
            }

            override val title: String? get() {
                return biz?.lightTitle
            }

        })
    }
}
