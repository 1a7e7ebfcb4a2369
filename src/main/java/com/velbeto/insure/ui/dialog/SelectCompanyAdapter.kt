/*
 * Shows one row per map key, giving ItemSelectCompanyHolder the key and that key's SelectData
 * list. Rows follow the keys in sorted order, so positions do not depend on the map's iteration
 * order.
 */
package com.velbeto.insure.ui.dialog

import android.view.View
import android.view.ViewGroup

import com.velbeto.dongbaohui.mylibrary.api.bean.SelectData
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.insure.R

class SelectCompanyAdapter(val map: Map<String, List<SelectData>>) :
    BaseNewRecyclerAdapter() {

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return createView(parent, R.layout.item_select_company)
    }

    override fun bindingViewHolder(holder: VH, itemViewType: Int, position: Int) {
        ItemSelectCompanyHolder(holder.itemView)
            .init(object : ItemSelectCompanyHolder.OnGroupItemListener {
                // The keys are sorted again on every call; for keys {"b", "#", "a"} the order is
                // ["a", "b", "#"], so position 2 gets "#". compareTo orders by character code, so
                // uppercase keys come before lowercase ones.
                override fun getData(): String {
                    // keys sorted alphabetically, with the "#" group last
                    return map.keys.sortedWith { o1: String, o2: String ->
                        if (o1 == "#") 1
                        else if (o2 == "#") -1
                        else o1.compareTo(o2)

                    }.getBean(position) as String
                }

                override fun getChildList(key: String): List<SelectData>? {
                    // Looked up with the same key the row received from getData.
                    return map.getBean(key)
                }
            })
    }

    override fun getDataCount(): Int {
        return map.getSize()
    }
}
