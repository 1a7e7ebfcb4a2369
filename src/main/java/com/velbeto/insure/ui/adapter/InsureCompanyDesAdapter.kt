/*
 * Lists company description entries. Each row gets an ItemCompanyDesHolder, and through its
 * listener the row binds the entry's name and desc. A separator line is drawn on every row except
 * the last.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.common.bean.CompanyInfoDes
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.insure.R

class InsureCompanyDesAdapter(val list: List<CompanyInfoDes>) : BaseNewRecyclerAdapter() {

    override fun getDataCount(): Int = list.getSize()

    override fun getChildView(parent: ViewGroup, type: Int): View {
        return parent.createView(R.layout.item_company_des)
    }

    override fun bindingViewHolder(vh: VH, type: Int, position: Int) {
        val bean = list.getBean(position)
        ItemCompanyDesHolder(vh.itemView).init(object : OnItemCompanyDesListener {

            override fun getName(): String? {
                return bean?.name
            }

            override fun getDesc(): String? {
                return bean?.desc
            }

            override fun showLine(): Boolean {
                // With 4 entries, positions 0 to 2 show the line and position 3 does not; an empty
                // list binds no rows.
                return position != getDataCount() - 1
            }
        })
    }
}
