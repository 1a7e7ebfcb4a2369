/*
 * Parses a Box7 card of insurance types, each holding its own product list, and drives an
 * ItemSearchBox9Holder with two lists: a strip of types and the products of the selected type. The
 * selection listener and the click handler share the local page variable, so a tap on the card
 * refers to the type picked last. The product list starts on index 0, matching page's initial
 * value, and is rebuilt whenever a type is selected.
 */
package com.velbeto.common.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Box7
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px
import com.velbeto.search.ui.adapter.InsureTypeAdapter
import com.velbeto.search.ui.adapter.TypeProductAdapter
import com.velbeto.search.vh.ItemSearchBox9Holder
import com.velbeto.search.vh.OnItemSearchBox9Listener

object ItemBox9Helper {

    fun init(v: View, json: String?) {
        val box = JsonFactory.toObj<Box7>(json, Box7::class.java)

        val holder = ItemSearchBox9Holder(v)
        // index of the currently selected type
        var page = 0
        // Handed to InsureTypeAdapter. On clickChange it records the position and swaps in a fresh
        // product adapter built from that type's dataList.
        val listener = object : OnBindChangeListener {
            override fun clickChange(v: View, position: Int) {
                page = position
                // Converts 8dp to pixels for the spacing between product items, the same value the
                // initial adapter uses.
                val space = AppExt.getApp().dip2px(8F)
                holder.resetAdapter(TypeProductAdapter(box?.dataList.getBean(page)?.dataList).addSpace(space))
            }

        }
        holder.init(object : OnItemSearchBox9Listener {
            override fun getTypeAdapter(): BaseNewRecyclerAdapter {
                return InsureTypeAdapter(box?.dataList, listener)
            }

            override fun getProductAdapter(): BaseLinearAdapter {
                val space = AppExt.getApp().dip2px(8F)
                return TypeProductAdapter(box?.dataList.getBean(0)?.dataList).addSpace(space)
            }

            override fun getSpace(): RecyclerView.ItemDecoration {
                return SpacesItemDecoration(12, true, false)
            }

            override fun clickItem(v: View) {
                box?.dataList.getBean(page)?.apply {
                    // page is sent as text, so the third type gives "2". companyName is taken from
                    // the selected type's title.
                    RouterManager.build()
                        .putParams("companyId", bizId.toString())
                        .putParams("companyName", box?.dataList.getBean(page)?.title.toString())
                        .putParams("page", page.toString())
                        .getInsureService()?.jumpCompany()
                }

            }
        })
    }
}
