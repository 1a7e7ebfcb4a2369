/*
 * Binds up to three ProductData entries to item_insure_product rows inside a BaseLinearAdapter.
 * Each bind wraps the row view in an InsureProductItemHolder and gives it an anonymous
 * OnClickProductItemListener whose properties read from the product at that position.
 */
package com.velbeto.insure.ui.adapter

import android.content.Context
import android.view.View
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.insure.R
import com.velbeto.insure.vh.InsureProductItemHolder
import com.velbeto.insure.vh.OnClickProductItemListener

class InsureProductGroupAdapter(var list: List<ProductData?>?) : BaseLinearAdapter() {

    // At most three products are shown.
    override fun getItemCount(): Int {
        // With five products this returns 3; with two, it returns 2.
        return if (list.getSize() < 3) list.getSize() else 3
    }

    override fun getItemView(context: Context): View = context.createView(R.layout.item_insure_product)

    override fun onBindViewHolder(vh: VH, position: Int) {
        val bean = list.getBean(position)
        // A new holder is built on every bind, and its getters read bean only when called.
        InsureProductItemHolder(vh.itemView).init(object : OnClickProductItemListener {
            override val cover get() = bean?.picUrls
            override val company get() = bean?.companyShortName
            override val productName get() = bean?.shortName
            override val des get() = bean?.feature
            override val tip get() = bean?.productValue
            override val price get() = bean?.minPremium ?: ""
            // Selection is looked up by productCode on each read rather than stored.
            override val isSelected get() = InsureDataHelper.hasSelected(bean?.productCode)
            override fun showSelect() = false
            override fun clickItem(v: View) {
                // Products without a jumpUrl ignore clicks.
                bean?.jumpUrl?.let { openArouterWebPath(it) }
            }
        })
    }
}
