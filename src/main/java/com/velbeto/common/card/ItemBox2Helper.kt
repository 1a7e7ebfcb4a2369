/*
 * Binds a Box2 search card: the parsed JSON supplies the title and the list that a QuestionAdapter
 * shows, and the "more" control is always reported as hidden. A click opens question search with
 * the current search keyword, not with any data from the card.
 */
package com.velbeto.common.card

import android.view.View
import com.velbeto.common.helper.SearchDataHelper
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Box2
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.search.ui.adapter.QuestionAdapter
import com.velbeto.search.vh.ItemSearchBox2Holder
import com.velbeto.search.vh.OnItemSearchBox2Listener

object ItemBox2Helper {
    fun init(v: View, json: String?) {
        val string = json
        val jsonObject = JsonFactory.toObj(string, Box2::class.java)
        val vh = ItemSearchBox2Holder(v)
        vh.init(object : OnItemSearchBox2Listener {
            override val title: String? get() {
                return jsonObject?.lightTitle
            }

            override fun showMore(): Boolean = false

            override val adapter: BaseLinearAdapter get() {
                // A new adapter is built on each call from the parsed list, and it receives null
                // if parsing failed.
                return QuestionAdapter(jsonObject?.dataList)
            }

            override fun clickItem(v: View) {
                 // communityService is nullable, so a click does nothing when it is absent; a
                 // missing keyword becomes an empty string.
                 RouterManager.build().communityService?.goToSearchQuestion(v.context,SearchDataHelper.keyWord?:"")
            }
        })
    }
}
