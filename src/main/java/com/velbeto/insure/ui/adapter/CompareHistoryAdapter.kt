/*
 * Lists comparison-history groups, each a list of products, and shows either a limited or a full
 * number of rows depending on an expanded flag. Each bound row gets a holder whose listener
 * supplies a ComparePKAdapter for that group, tells the holder whether to hide the line on the
 * last shown row, and opens a comparison page whose URL is built from the group. selectNotice
 * brings the products' select flags in line with InsureCache before a full refresh.
 */
package com.velbeto.insure.ui.adapter

import android.view.ViewGroup
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getItemDataCount
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.insure.R

class CompareHistoryAdapter(val list: List<List<ProductData>>) : BaseNewRecyclerAdapter() {

    /**
     * Expanded flag read by getDataCount; only seekAll toggles it and init resets it to false.
     */
    private var isAll = false

    fun seekAll() {
        isAll = !isAll
        if (isAll) {
            // Expanding refreshes only from position 2 onward: with 5 groups it notifies positions
            // 2 to 4, a count of 3.
            notifyItemRangeChanged(2, list.getSize() - 2)
        } else {
            notifyDataSetChanged()
        }
    }

    fun init() {
        isAll = false
        notifyDataSetChanged()
    }

    fun selectNotice() {
        list.forEach {
            it.forEach { p ->
                val has = InsureCache.build().selectedProject(p.productCode)
                // This only clears flags: a product marked selected that InsureCache no longer
                // reports as selected is unselected, and no product is set to true here.
                if (p.select && !has) {
                    p.select = false
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun bindingViewHolder(vh: VH, type: Int, position: Int) {
        val bean = list.getBean(position)
        ItemCompareHistoryHolder(vh.itemView).init(object : OnItemCompareHistoryListener {

            override fun getAdapter(): BaseLinearAdapter {
                return ComparePKAdapter(bean).addSpace()
            }

            override fun hideLine(): Boolean {
                // True for the last row getDataCount currently shows, which is the last group only
                // when every group is shown.
                return getDataCount() - 1 == position
            }

            override fun seekDetail() {
                val url = InsureDataHelper.getCompareUrl(bean)
                H5JumplNativePageUtils.jumpPage(url, pageName = "PKStart")
            }
        })
    }

    override fun getChildView(parent: ViewGroup, type: Int) = parent.createView(R.layout.item_compare_history)

    override fun getDataCount(): Int = getItemDataCount(isAll, list.getSize(), 3)
}
