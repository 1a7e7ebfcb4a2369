/*
 * Builds the search filter group rows. Each TermData becomes a row with a group name, an inner
 * SelectTextAdapter of options and a show-more flag. Option toggles flow from SelectTextAdapter
 * through updateList into the shared ParamCache selection sets, and then the row is rebound. A tap
 * on the row itself goes to listener with the row position.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import android.view.ViewGroup

import com.velbeto.common.manager.ParamCache
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.api.bean.TermData
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.search.R

class SearchTermAdapter(
    val list: List<TermData>,
    val listener: (View?, Int) -> Unit
) : BaseNewRecyclerAdapter() {

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return createView(parent, R.layout.item_search_term)
    }

    override fun getDataCount(): Int {
        return list.getSize()
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean = list.getBean(position)
        val hasData = hasData(bean?.datas.getSize())
        // When datas has entries the row lists those in delete mode. Otherwise it lists bean.list
        // as toggleable options.
        val list = if (hasData) {
            bean?.datas
        } else {
            bean?.list
        }
        val updateList = { select: Boolean, data: ParamFlag ->
            // Row 1 updates the selected second types, other rows the selected companies
            if (position == 1) {
                if (select) {
                    ParamCache.build().selectSecond.add(data)
                } else {
                    ParamCache.build().selectSecond.remove(data)
                }
                // notifyItemChanged rebinds the whole row, which builds a fresh SelectTextAdapter
                // from the updated data.
                notifyItemChanged(position)
            } else {
                if (select) {
                    ParamCache.build().selectCompany.add(data)
                } else {
                    ParamCache.build().selectCompany.remove(data)
                }
                notifyItemChanged(position)
            }
        }
        // hasData doubles as showDelete, so delete mode is on exactly when datas was chosen.
        val adapter = SelectTextAdapter(hasData, list, updateList)
        ItemSearchTermHolder(vh.itemView).init(object : OnItemSearchTermListener {
            override fun groupName(): String? {
                return bean?.tag
            }

            override fun adapter(): SelectTextAdapter {
                return adapter
            }

            override fun showMore(): Boolean {
                // Counts bean.list even when datas is shown, and pairs with SelectTextAdapter's
                // cap of 9. For example, 12 options show 9 items and showMore is true, while 9
                // options show all of them and showMore is false.
                return bean?.list.getSize() > 9
            }

            override fun clickItem(v: View?) {
                // Passes this row's position so the owner can tell which group was tapped.
                listener.invoke(v, position)
            }
        })
    }
}
