/*
 * Shows search results as Box items in a RecyclerView. Each item's view type comes from
 * ItemCardHelper and picks both the layout that getChildView inflates and the card helper that
 * fills it. On binding, the item's data object is serialized to JSON with JsonFactory and passed,
 * with the item view, to the matching ItemBiz or ItemBox helper. The list is held as given and
 * read only by position.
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
import com.velbeto.common.card.ItemBox1Helper
import com.velbeto.common.card.ItemBox2Helper
import com.velbeto.common.card.ItemBox3Helper
import com.velbeto.common.card.ItemBox4Helper
import com.velbeto.common.card.ItemBox5Helper
import com.velbeto.common.card.ItemBox6Helper
import com.velbeto.common.card.ItemCardHelper
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Box
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

class SearchAdapter(
    val list: List<Box>
) : BaseNewRecyclerAdapter() {

    /**
     * Inflates through ItemCardHelper using the type from getItemViewType, so the layout and the
     * helper chosen in bindingViewHolder follow from the same type value.
     */
    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return ItemCardHelper.getItemView(
            parent,
            viewType
        )
    }

    override fun bindingViewHolder(vh: VH, itemViewType: Int, position: Int) {
        // Computed from the same Box as getItemViewType, so it matches the layout created for this
        // position as long as the list is unchanged.
        val itemViewType = getItemViewType(position)
        // Only the Box's data field is serialized, and helpers receive this JSON string rather
        // than the object; getBean may give null, which the safe call passes on.
        val json = JsonFactory.toJson(list.getBean(position)?.data)
        // view types as returned by ItemCardHelper.getViewType: 1000x business cards, 200xx boxes
        when (itemViewType) {
            // Several types share one helper: 10001 and 10010 both go to ItemBiz1Helper. A type
            // with no branch here, such as 20006, leaves the inflated view with nothing bound.
            10001, 10010 -> {
                ItemBiz1Helper.init(
                    vh.itemView,
                    json
                )
            }
            10002, 10003 -> {
                ItemBiz2Helper.init(
                    vh.itemView,
                    json
                )
            }
            10004, 10005 -> {
                ItemBiz3Helper.init(
                    vh.itemView,
                    json
                )
            }
            10006, 10007 -> {
                ItemBiz4Helper.init(
                    vh.itemView,
                    json
                )
            }
            10008 -> {
                ItemBiz5Helper.init(
                    vh.itemView,
                    json
                )
            }
            10009 -> ItemBiz6Helper.init(
                vh.itemView,
                json
            )
            20001 -> {
                ItemBox1Helper.init(
                    vh.itemView,
                    json
                )
            }
            20002 -> {
                ItemBox2Helper.init(
                    vh.itemView,
                    json
                )
            }
            20003 -> {
                ItemBox3Helper.init(
                    vh.itemView,
                    json
                )
            }
            20004 -> {
                ItemBox4Helper.init(
                    vh.itemView,
                    json
                )
            }
            20005 -> {
                ItemBox5Helper.init(
                    vh.itemView,
                    json
                )
            }
            20008 -> {
                ItemBox6Helper.init(
                    vh.itemView,
                    json
                )
            }
        }

    }

    /**
     * Delegates to ItemCardHelper with the Box at this position, unchanged even when getBean
     * yields null.
     */
    override fun getItemViewType(position: Int): Int {
        return ItemCardHelper.getViewType(
            list.getBean(position)
        )
    }

    /**
     * The count comes from getSize on the held list, which is never copied, so later changes to it
     * are read directly.
     */
    override fun getDataCount(): Int {
        return list.getSize()
    }
}
