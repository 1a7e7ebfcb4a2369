/*
 * Binds tab items from HomeInsureBarBean, setting each item's outer margins by adapter position so
 * the row has 20dp at both ends and 8dp between items, and styling the label from item.select.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.homesmodule.bean.HomeInsureBarBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIInsureTopBarLayoutBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.hide

class HomeInsureTabAdapter :
    BaseBindingQuickAdapter<HomeInsureBarBean, HomeIInsureTopBarLayoutBinding>(
        HomeIInsureTopBarLayoutBinding::inflate
    ) {

    override fun convert(
        holder: BaseBindingHolder,
        item: HomeInsureBarBean
    ) {
        holder.viewBinding.apply {
            val lp = root.layoutParams as RecyclerView.LayoutParams
            val position = holder.absoluteAdapterPosition
            // Position 0 is tested before data.size - 1, so a list with one item takes the first
            // branch (left 20dp, right 8dp). With three items, position 0 gets 20/8, position 1
            // gets 0/8 and position 2 gets 0/20.
            when (position) {

                0 -> {
                    lp.leftMargin = SizeUtils.dp2px(20f)
                    lp.rightMargin = SizeUtils.dp2px(8f)
                }
                data.size - 1 -> {
                    lp.leftMargin = SizeUtils.dp2px(0f)
                    lp.rightMargin = SizeUtils.dp2px(20f)
                }
                else -> {
                    lp.rightMargin = SizeUtils.dp2px(8f)
                    lp.leftMargin = SizeUtils.dp2px(0f)
                }
            }
            // Selection drives the label's selected state, fake-bold text and the tabView
            // indicator together, so all three stay in step for each item.
            tabTv.isSelected = item.select
            tabTv.paint.isFakeBoldText = item.select
            tabTv.text = item.title
            tabView.hide(item.select)
        }
    }
}
