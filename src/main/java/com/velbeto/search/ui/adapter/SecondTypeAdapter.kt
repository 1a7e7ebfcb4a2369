/*
 * Shows ParamFlag options as toggleable rows and keeps two records of the choice in step: each
 * bean's isSelected flag and its membership in the caller's selectList set. A click flips the
 * flag, adds or removes the bean from the set, and rebinds that row. init resets both records.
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

class SecondTypeAdapter(
    val list: List<ParamFlag>,
    val selectList: HashSet<ParamFlag>
) : BaseNewRecyclerAdapter() {

    /**
     * Resets every flag and empties selectList but calls no notify, so rows already on screen keep
     * their old look until they are rebound.
     */
    fun init() {
        list.forEach {
            it.isSelected = false
        }
        selectList.clear()
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return createView(parent, R.layout.item_second_type)
    }

    override fun getDataCount(): Int {
        return list.getSize()
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean = list.getBean(position)
        ItemSecondTypeHolder(vh.itemView).init(object : OnItemSecondTypeListener {
            override fun typeText(): String? {
                return bean?.itemName
            }

            override fun isSelected(): Boolean {
                return bean?.isSelected ?: false
            }

            override fun clickItem(v: View?) {
                val select = !isSelected()
                bean?.isSelected = select
                // A null bean still triggers the rebind but changes neither record. Set membership
                // relies on ParamFlag's equals and hashCode.
                if (bean != null) {
                    if (select) {
                        selectList.add(bean)
                    } else {
                        selectList.remove(bean)
                    }
                }
                notifyItemChanged(position)
            }
        })
    }
}
