/*
 * Shows companies as rows with a short name and an icon, and a tap opens CompanyActivity with the
 * company's id and name. getPositionForSection maps an index letter to the first company whose
 * initial matches it.
 */
package com.velbeto.insure.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.insure.R
import com.velbeto.insure.ui.activity.CompanyActivity

class InsureCompanyAdapter(val list: List<CompanyData>) : BaseNewRecyclerAdapter() {

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.item_insure_company)
    }

    override fun bindingViewHolder(vh: VH, itemViewType: Int, position: Int) {
        // When getBean yields null for a position, the row is left without new data or click
        // handlers.
        list.getBean(position)?.let { bean ->
            InsureCompanyItemHolder(vh.itemView).init(object : OnInsureCompanyItemListener {

                override val companyName: String
                    get() = bean.shortName
                override val companyIcon: String
                    get() = bean.icon

                override fun clickItem(context: Context) {
                    CompanyActivity.start(context, bean.id, bean.shortName)
                }
            })
        }
    }

    override fun getDataCount(): Int = list.getSize()

    /**
     * Returns the first index whose initial, upper-cased, equals section, or -1 if none does. For
     * example, with initials a, b, C, section "B" gives 1, but "b" gives -1, because only the
     * initial is upper-cased. An empty list returns -1 without looping.
     */
    fun getPositionForSection(section: String?): Int {
        list.getSize().takeIf { it > 0 }?.let { size ->
            for ((index, value) in list.withIndex()) {
                if (value?.initial?.uppercase() == section) {
                    return index
                }
                if (index + 1 >= size) {
                    return -1
                }
            }
        }
        return -1
    }
}
