/*
 * Parses a JSON card into a list of company types and wires a view holder in which the type list
 * switches what one shared product adapter shows. The product adapter starts with the products of
 * the entry at index 0. Choosing a type through the listener stores its index in the captured page
 * variable and swaps the adapter's list. A click on the card then reads that same page index to
 * open the company page for the chosen type, and finally sends click tracking with the raw JSON.
 */
package com.velbeto.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxTypeProductList
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px
import com.velbeto.search.ui.adapter.CompanyTypeAdapter
import com.velbeto.search.ui.adapter.CompanyTypeProductAdapter
import com.velbeto.search.vh.ItemSearchBoxTypeProductsHolder
import com.velbeto.search.vh.OnItemSearchBoxTypeProductListener

object CardTypeProductsHelper {

    fun init(v: View, json: String?, pageName: String) {
        val bean = JsonFactory.toObj(json, BoxTypeProductList::class.java)
        val holder = ItemSearchBoxTypeProductsHolder(v)
        // Index of the selected type, shared by clickChange and clickItem through closure capture;
        // it starts at 0 to match the adapter's initial contents.
        var page = 0
        val spacePx = dip2px(AppExt.getApp(), 8F)
        val typeBean = bean?.dataList.getBean(0)
        // One adapter instance is created here and refilled in place on each type change, so
        // productAdapter always hands the holder this same object.
        val adapter = CompanyTypeProductAdapter(typeBean?.dataList, pageName).apply {
            addSpace(spacePx)
        }
        val listener = object : OnBindChangeListener {

            override fun clickChange(v: View, position: Int) {
                page = position
                val tempBean = bean?.dataList.getBean(position)
                // For example, tapping the third type sets page to 2 and loads the products of
                // dataList entry 2 into the existing adapter.
                adapter.list = tempBean?.dataList
                adapter.refreshDataSetChanged()
            }

        }
        holder.init(object : OnItemSearchBoxTypeProductListener {

            override fun typeAdapter(): BaseNewRecyclerAdapter {
                return CompanyTypeAdapter(
                    bean?.dataList,
                    listener
                )
            }

            override fun productAdapter(): BaseLinearAdapter {
                return adapter
            }

            override fun itemSpace(): SpacesItemDecoration {
                return SpacesItemDecoration(12, true, false)
            }

            override fun clickItem(v: View) {
                // 跳转公司页面
                val tempBean = bean?.dataList.getBean(page)
                tempBean?.apply {
                    // companyName comes from the selected entry's title, like companyId; the
                    // selected index goes separately as "page".
                    RouterManager.build()
                        .putParams("companyId", bizId.toString())
                        .putParams("companyName", tempBean?.title.toString())
                        .putParams("page", page.toString())
                        .putParams("key_refer_page_name", pageName)
                        .getInsureService()?.jumpCompany()
                }
                // 埋点
                CommonHelper.clickTrack(json)
            }
        })
    }


}
