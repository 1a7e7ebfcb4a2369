/*
 * Parses a Box8 comparison card from JSON and feeds an ItemSearchBox7Holder through an
 * OnItemSearchBox7Listener. Each side of the card reads one entry of dataList: getters ending in 1
 * use index 0 and those ending in 2 use index 1, always through getBean rather than direct
 * indexing. Tapping the card opens a web page that compares those two entries.
 */
package com.velbeto.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Box8
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.search.vh.ItemSearchBox7Holder
import com.velbeto.search.vh.OnItemSearchBox7Listener

object ItemBox7Helper {

    fun init(v: View, json: String?) {
        // Every listener method below captures box, so each call reads the same parsed instance.
        val box = JsonFactory.toObj<Box8>(json, Box8::class.java)

        val holder = ItemSearchBox7Holder(v)
        holder.init(object : OnItemSearchBox7Listener {
            override val name1: String? get() {
                return box?.dataList.getBean(0)?.title
            }

            override val name2: String? get() {
                return box?.dataList.getBean(1)?.title
            }

            override val company1: String? get() {
                return box?.dataList.getBean(0)?.companyNameTag
            }

            override val company2: String? get() {
                return box?.dataList.getBean(1)?.companyNameTag
            }

            override val price1: String? get() {
                return box?.dataList.getBean(0)?.priceDesc
            }

            override val price2: String? get() {
                return box?.dataList.getBean(1)?.priceDesc
            }

            override val score1: String? get() {
                return box?.dataList.getBean(0)?.totalScore
            }

            override val score2: String? get() {
                return box?.dataList.getBean(1)?.totalScore
            }

            override val title: String? get() {
                return box?.lightTitle
            }

            override fun clickItem(v: View) {
                // Both ids are joined by a comma, so ids 12 and 34 give "12,34". That string is
                // passed to URL_CONTRAST, and the result is opened as a web route.
                openArouterWebPath(URLContant.URL_CONTRAST("${box?.dataList.getBean(0)?.bizId},${box?.dataList.getBean(1)?.bizId}"))
            }

            // The more link is never shown for this card.
            override fun showMore(): Boolean {
                return false
            }
        })
    }
}
