/*
 * Shows at most three products chosen for comparison, and each row always shows its delete action.
 * Confirming the delete dialog removes the product through InsureCache and posts CommonEvent code
 * 5 with its code, the same event ComparePKAdapter posts. This adapter neither edits list nor
 * notifies itself after a delete.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.common.helper.InsureDialogHelper
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.insure.R
import org.greenrobot.eventbus.EventBus

class CompareSelectAdapter(val list: List<ProductData>) : BaseNewRecyclerAdapter() {

    override fun bindingViewHolder(vh: VH, type: Int, position: Int) {
        val bean = list.getBean(position)
        ItemCompareProductHolder(vh.itemView).init(object : OnItemCompareProductListener {

            override fun showDelete(): Boolean {
                return true
            }

            override val productName: String? get() = bean?.shortName

            override val companyName: String? get() = bean?.companyShortName

            override val des: String? get() = bean?.secondTypeName

            override fun clickItem(v: View) {
                // Removal and the event happen only inside the dialog's callback, so cancelling
                // the dialog leaves the product in place.
                InsureDialogHelper.showPKDeleteDialog(v.context){
                    InsureCache.build().removeProduct(bean)
                    EventBus.getDefault().post(CommonEvent(5, bean?.productCode))
                }
            }
        })
    }

    override fun getChildView(parent: ViewGroup, type: Int): View {
        return parent.createView(R.layout.item_compare_product)
    }

    override fun getDataCount(): Int {
        // Caps the rows at three: 5 products show 3 rows, 2 products show 2.
        return if (list.getSize() < 3) list.getSize() else 3
    }
}
