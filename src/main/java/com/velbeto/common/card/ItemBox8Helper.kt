/*
 * Parses a Box6 company card from JSON and drives an ItemSearchBox8Holder through an
 * OnItemSearchBox8Listener. The listener supplies the logo, name, a two-line summary and a
 * description. It toggles the description's expanded state through the holder it closes over, and
 * any other click opens the company detail screen.
 */
package com.velbeto.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Box6
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.search.R
import com.velbeto.search.vh.ItemSearchBox8Holder
import com.velbeto.search.vh.OnItemSearchBox8Listener

object ItemBox8Helper {

    fun init(v: View, json: String?) {
        val box = JsonFactory.toObj<Box6>(json, Box6::class.java)

        val holder = ItemSearchBox8Holder(v)
        holder.init(object : OnItemSearchBox8Listener {
            override val cover: String? get() {
                return box?.icon_url
            }

            override val name: String? get() {
                return box?.title
            }

            override val des: String get() {
                // The first line holds the registered capital and founding year, separated by two
                // tabs, and the complaint text goes on the second line.
                return "${box?.registeredCapital}\t\t${box?.startBusinessTime}年成立\n${box?.complaint}"
            }

            override val content: String? get() {
                return box?.desc
            }

            override fun changeLine(count: Int) {
                // The expand control is shown only when the reported count is above 4: a count of
                // 5 shows it, and 4 hides it.
                holder.bind.viewExpand.show(count > 4)
            }

            override fun clickItem(v: View) {
                when (v.id) {
                    R.id.tvExpand -> {
                        holder.expandContent(true)
                    }
                    R.id.tvUnExpand -> {
                        holder.expandContent(false)
                    }
                    else -> {
                        // Any click other than the two expand toggles lands here, passing the id
                        // and name as strings.
                        RouterManager.build()
                            .putParams("companyId", box?.bizId.toString())
                            .putParams("companyName", box?.title.toString())
                            .getInsureService()?.jumpCompanyInfo()
                    }
                }

            }
        })
    }
}
