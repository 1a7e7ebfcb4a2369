/*
 * Shows selectable companies and keeps selection only in each ParamFlag's isSelected flag. A tap
 * flips that flag and redraws just that row, getSelectList reads the flags back, and
 * getPositionForSection finds the first row of a section.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import android.view.ViewGroup

import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.search.R

class CompanyAdapter(val list: List<ParamFlag>): BaseNewRecyclerAdapter() {
    fun getSelectList(): List<ParamFlag> {
        // Selection is read from the items, so the result reflects every toggle from clickItem and
        // any change callers make to the same objects.
        return list.filter { it.isSelected }
    }
    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.base_i_company)
    }

    override fun getDataCount(): Int {
        return list.getSize()
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean = list.getBean(position)
        BaseICompanyHolder(vh.itemView).init(object : OnBaseICompanyListener {
            override fun cover(): String? {
               return bean?.icon
            }

            override fun name(): String? {
                return bean?.itemName
            }

            override fun isSelected(): Boolean {
                return bean?.isSelected ?: false
            }

            override fun clickItem(v: View) {
                // isSelected() is the listener's own method, so the flag is inverted from its
                // current value; a null bean is skipped.
                bean?.isSelected = !isSelected()
                notifyItemChanged(position)
            }
        })
    }

    // Index of the first item whose upper-cased first-grade name matches the section, or -1.
    fun getPositionForSection(section: String?): Int {
        val count = getDataCount()
        if (count > 0) {
            for (i in 0 until count.toInt()) {
                val bean = list.getBean(i)
                // The match is case-sensitive against the upper-cased name, so firstGradeName "a"
                // matches section "A" but not "a"; a null section matches the first item with no
                // name.
                val sectionName =  bean?.firstGradeName?.uppercase()
                if (sectionName == section) {
                    return i
                }
            }
        }
        return -1
    }
}
