/*
 * Renders a mixed feed of Box entries, where each entry picks its own card layout. getItemViewType
 * asks ItemCardHelper for a code per entry, and getChildView inflates the card for that code.
 * bindingViewHolder serializes the entry's data to JSON and passes it, with the view, to one of
 * the ItemBiz or ItemBox helpers. All three methods must agree on the codes, because a code that
 * ItemCardHelper inflates but the when block lacks falls into the empty else and stays unbound.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.common.card.ItemBiz1Helper
import com.velbeto.common.card.ItemBiz2Helper
import com.velbeto.common.card.ItemBiz3Helper
import com.velbeto.common.card.ItemBiz4Helper
import com.velbeto.common.card.ItemBiz5Helper
import com.velbeto.common.card.ItemBiz6Helper
import com.velbeto.common.card.ItemBiz7Helper
import com.velbeto.common.card.ItemBiz8Helper
import com.velbeto.common.card.ItemBox1Helper
import com.velbeto.common.card.ItemBox2Helper
import com.velbeto.common.card.ItemBox3Helper
import com.velbeto.common.card.ItemBox4Helper
import com.velbeto.common.card.ItemBox5Helper
import com.velbeto.common.card.ItemBox6Helper
import com.velbeto.common.card.ItemBox7Helper
import com.velbeto.common.card.ItemBox8Helper
import com.velbeto.common.card.ItemBox9Helper
import com.velbeto.common.card.ItemCardHelper
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Box
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

class MultipleFirstAdapter(val list: List<Box>) : BaseNewRecyclerAdapter() {
    override fun getDataCount(): Int = list.getSize()

    override fun bindingViewHolder(vh: VH, itemViewType: Int, position: Int) {
        // The code is recomputed from the Box on every bind, so getViewType must return the same
        // code for the same entry as it did when the view was created.
        val itemViewType = getItemViewType(position)
        // Only the entry's data field is serialized, and every helper receives that same string
        // whichever card it fills.
        val json = JsonFactory.toJson(list.getBean(position)?.data)
        // view types as returned by ItemCardHelper.getViewType
        when (itemViewType) {
            10001 -> {
                ItemBiz1Helper.init(vh.itemView, json)
            }
            // Codes 10002, 10003 and 10010 all bind through ItemBiz2Helper, so a change to that
            // helper affects all three cards.
            10002, 10003, 10010 -> {
                ItemBiz2Helper.init(vh.itemView, json)
            }
            10004, 10005 -> {
                ItemBiz3Helper.init(vh.itemView, json)
            }
            10006, 10007 -> {
                ItemBiz4Helper.init(vh.itemView, json)
            }
            10008 -> {
                ItemBiz5Helper.init(vh.itemView, json)
            }
            10009 -> {
                ItemBiz6Helper.init(vh.itemView, json)
            }
            10011 -> {
                ItemBiz7Helper.init(vh.itemView, json)
            }
            10012 -> {
                ItemBiz8Helper.init(vh.itemView, json)
            }
            20001 -> {
                ItemBox1Helper.init(vh.itemView, json)
            }
            20002, 20012, 20018, 20022 -> {
                ItemBox2Helper.init(vh.itemView, json)
            }
            20003 -> {
                ItemBox3Helper.init(vh.itemView, json)
            }
            // The largest group: fourteen codes bind through ItemBox4Helper, so its layout and
            // parsing serve all of them.
            20004, 20006, 20007, 20009, 20010, 20011, 20015, 20016, 20019, 20020, 20024, 20025, 20026, 20028 -> {
                ItemBox4Helper.init(vh.itemView, json)
            }
            20005 -> {
                ItemBox5Helper.init(vh.itemView, json)
            }
            20008 -> {
                ItemBox6Helper.init(vh.itemView, json)
            }
            // The mapping is not in numeric order: 20013 goes to ItemBox8Helper, while 20023
            // further down goes to ItemBox7Helper.
            20013 -> {
                ItemBox8Helper.init(vh.itemView, json)
            }
            20014 -> {
                ItemBox9Helper.init(vh.itemView, json)
            }
            20023 -> {
                ItemBox7Helper.init(vh.itemView, json)
            }
            else -> {

            }
        }
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return ItemCardHelper.getItemView(parent, viewType)
    }

    /**
     * Overridden so each code keeps its own recycled views; the bean from getBean is passed to
     * getViewType unchanged, null included.
     */
    override fun getItemViewType(position: Int): Int {
        return ItemCardHelper.getViewType(list.getBean(position))
    }
}
