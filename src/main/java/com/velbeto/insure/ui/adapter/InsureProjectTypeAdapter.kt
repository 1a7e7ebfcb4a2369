/*
 * Shows a row of insurance first-level categories in which one entry is marked selected. The mark
 * is tracked both by the adapter's select index and by each bean's isSelect flag. Tapping an item
 * calls refreshSelect, which moves the flag and redraws only the two affected rows, then posts
 * CommonEvent(1, position) on the EventBus so other code can react to the chosen index.
 */
package com.velbeto.insure.ui.adapter

import android.view.ViewGroup
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.insure.R
import org.greenrobot.eventbus.EventBus

class InsureProjectTypeAdapter(val typeList: List<InsureFirstType>) :
    BaseNewRecyclerAdapter() {
    /**
     * Index that refreshSelect clears before marking the new one; it starts at 0.
     */
    private var select: Int = 0

    fun refreshSelect(position: Int) {
        val oldSelect = select
        select = position
        // getBean yields a nullable bean, which is why the flag updates use safe calls.
        this.typeList.getBean(oldSelect)?.isSelect = false
        this.typeList.getBean(select)?.isSelect = true
        // Both rows are redrawn with a payload. If the same row is tapped twice, for example old 2
        // and new 2, it is cleared and then set again, so it stays selected.
        notifyItemChanged(select, true)
        notifyItemChanged(oldSelect, true)
    }

    override fun getChildView(parent: ViewGroup, viewType: Int) =
        parent.createView(R.layout.item_insure_product_type)

    override fun bindingViewHolder(vh: VH, itemViewType: Int, position: Int) {
        this.typeList.getBean(position)?.let {
            ProjectTypeItemHolder(vh.itemView).init(object : OnProjectTypeItemListener {
                override fun getTagName(): String = it.name
                override fun isSelect(): Boolean = it.isSelect

                override fun clickItem() {
                    refreshSelect(position)
                    // Posted after the flags change, so a receiver sees the new selection; the
                    // event carries the tapped index.
                    EventBus.getDefault().post(CommonEvent(1, position))
                }
            })
        }
    }

    override fun getDataCount() = typeList.getSize()

}
