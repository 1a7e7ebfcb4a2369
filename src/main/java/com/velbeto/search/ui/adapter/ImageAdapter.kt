/*
 * Binds a list of image addresses into linear rows. Each row inflates item_search_biz_img and gets
 * an ItemImageHolder with a listener for its position. That listener reads the cover by position,
 * forwards taps to the optional listener and gives all four corners the same
 * ItemCardHelper.getNewRound() value.
 */
package com.velbeto.search.ui.adapter

import android.content.Context
import android.view.View
import com.velbeto.common.card.ItemCardHelper
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.libcoremodule.network.AppExt.NULL
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.search.R

class ImageAdapter(val list: List<String>?, val listener: ((View) -> Unit)?) : BaseLinearAdapter() {
    /**
     * Constructor for callers that need no click handling; the listener slot is filled from
     * NULL().
     */
    constructor(list: List<String>?) : this(list, NULL())

    override fun getItemCount(): Int = list.getSize()

    override fun getItemView(context: Context): View {
        return context.createView(R.layout.item_search_biz_img)
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        ItemImageHolder(vh.itemView).init(object : OnItemImageListener {
            override fun getCover(): String? = list.getBean(position)

            override fun clickItem(v: View) {
                // Because of the ?. call, a tap on the cover is ignored when no listener was
                // given.
                listener?.invoke(v)
            }

            override fun getLeftTopRound(): Int = ItemCardHelper.getNewRound()

            override fun getRightTopRound(): Int = ItemCardHelper.getNewRound()

            override fun getLeftBottomRound(): Int = ItemCardHelper.getNewRound()

            override fun getRightBottomRound(): Int = ItemCardHelper.getNewRound()
        })
    }
}
