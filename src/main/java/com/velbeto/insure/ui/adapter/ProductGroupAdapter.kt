/*
 * Lists product categories from a fixed list of TypeProductList, one item_product_group row each.
 * Each bind builds a fresh ProductLinearAdapter for that category's products, passing pageName
 * through for jumps, and wires an ItemProductGroupHolder to it through an anonymous listener.
 */
package com.velbeto.insure.ui.adapter

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.TypeProductList
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px
import com.velbeto.insure.R
import org.greenrobot.eventbus.EventBus

/**
 * 产品分类
 */
class ProductGroupAdapter(
    val list: List<TypeProductList>,
    var pageName: String? = ""
) :
    BaseNewRecyclerAdapter() {

    override fun getDataCount(): Int {
        return list.getSize()
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.item_product_group)
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean = list.getBean(position)
        // A new nested adapter per bind, so a recycled row never keeps another category's
        // products; a null productList goes in as is.
        val linearAdapter = ProductLinearAdapter(bean?.productList, pageName)
        // 12 dp is converted to pixels against the application context and handed to addSpace.
        linearAdapter.addSpace(dip2px(AppExt.getApp(), 12f))
        ItemProductGroupHolder(vh.itemView).init(object : OnItemProductGroupListener {
            override val type: SpannableStringBuilder
                get() = InsureDataHelper.getTypeText(list.getBean(position))
            override val adapter: BaseLinearAdapter
                get() = linearAdapter

            override fun showMore(): Boolean {
                // "More" shows when a group holds 3 or more products; 2 or fewer hide it.
                return list.getBean(position)?.productList.getSize() >= 3
            }

            override fun clickItem(v: View) {
                // Posts a one-based index: the category at position 2 sends 3 as the event's
                // second argument, with 1 as its first.
                EventBus.getDefault().post(CommonEvent(1, position + 1))
            }
        })
    }
}
