/*
 * Wraps an item_search_biz_img view in its generated binding. init loads the cover, sets the
 * shadow corners and routes cover taps back to the OnItemImageListener.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.search.databinding.ItemSearchBizImgBinding

class ItemImageHolder(v: View) : BaseHolder<ItemSearchBizImgBinding>(v) {
    override fun createBind(v: View): ItemSearchBizImgBinding = ItemSearchBizImgBinding.bind(v)

    fun init(listener: OnItemImageListener) {
        bind.run {
            ImgLoader.load1_1(ivCover, listener.getCover(), 0)
            // Corner values go in left-top, right-top, left-bottom, right-bottom order, matching
            // the listener's four getters.
            shadowLayout.setSpecialCorner(
                listener.getLeftTopRound(),
                listener.getRightTopRound(),
                listener.getLeftBottomRound(),
                listener.getRightBottomRound()
            )
            ivCover.setOnClickListener {
                listener.clickItem(it)
            }
        }
    }
}
