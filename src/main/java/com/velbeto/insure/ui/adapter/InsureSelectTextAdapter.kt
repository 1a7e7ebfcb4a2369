/*
 * Renders one filter group's options as toggleable text cells. Each cell's selected look comes
 * from InsureSearchManager, keyed by the group's type string. A tap first checks whether the group
 * may change, then clears the group if it is single-choice, and flips the tapped view's state
 * using its tag as the stored flag. It then records or drops the option id in the manager and
 * broadcasts two CommonEvents.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.insure.R
import org.greenrobot.eventbus.EventBus

class InsureSelectTextAdapter(val type: String, val textArray: List<InsureFirstType>?) :
    BaseNewRecyclerAdapter() {

    override fun getChildView(parent: ViewGroup, viewType: Int) =
        parent.createView(R.layout.item_insure_select_text)

    override fun bindingViewHolder(vh: VH, itemViewType: Int, position: Int) {
        this.textArray.getBean(position)?.let { bean ->
            ItemInsureSelectTextHolder(vh.itemView).init(object : OnItemInsureSelectTextListener {
                override fun clickItem(v: View) {
                    // When notCanClick returns true, neither the view nor the manager is touched.
                    if (InsureSearchManager.build().notCanClick(type)) return
                    // every type except the period allows only one selection
                    if (type != "PERIOD_ID") {
                        // For single-choice groups, earlier choices are cleared in the manager
                        // before the toggle. If the tapped cell was already selected, its tag is
                        // still true at this point, so it toggles off and the group ends up with
                        // nothing selected.
                        InsureSearchManager.build().resetType(type)
                        refreshItem()
                    }
                    var selected: Boolean
                    // ItemInsureSelectTextHolder sets the tag from isSelected at bind time. A null
                    // tag counts as not selected, so the first tap selects.
                    v.tag.let {
                        if (it == null) {
                            selected = true
                            v.isSelected = true
                            v.tag = true
                        } else {
                            selected = !(it as Boolean)
                            v.isSelected = selected
                            v.tag = selected
                        }
                    }
                    selectItem(type, selected, bean)
                }

                override val isSelected: Boolean
                    get() = InsureSearchManager.build().isSelect(type, bean.id)
                override val name: String
                    get() = bean.name

                override fun refreshItem() {
                    notifyDataSetChanged()
                }
            })
        }
    }

    override fun getDataCount() = textArray.getSize()

    /**
     * Adds or removes the id under this group's type, then posts CommonEvent 0 and then 8 for
     * listeners elsewhere.
     */
    private fun selectItem(type: String, boolean: Boolean, bean: InsureFirstType) {
        if (boolean)
            InsureSearchManager.build().putIds(type, bean.id)
        else
            InsureSearchManager.build().removeIds(type, bean.id)
        EventBus.getDefault().post(CommonEvent(0))
        EventBus.getDefault().post(CommonEvent(8))
    }

}
