/*
 * Binds CardBean items to tab chips laid out in a row. Each chip gets margins chosen by its
 * position and one of two colour sets, picked by the item's select flag.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIVideoTopBarLayoutBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor

class HomeVideoTabAdapter :
    BaseBindingQuickAdapter<CardBean, HomeIVideoTopBarLayoutBinding>(HomeIVideoTopBarLayoutBinding::inflate) {
    override fun convert(holder: BaseBindingHolder, item: CardBean) {
        holder.getViewBinding<HomeIVideoTopBarLayoutBinding>().also { vb ->
            (vb.tabSv.layoutParams as RecyclerView.LayoutParams).also {
                // The first tab gets a 20dp left margin and the last tab a 20dp right margin,
                // which insets the row at both ends. All other tabs get 8dp on the right only. The
                // branches are checked in order, so with a single item position 0 wins and the
                // chip gets left 20dp, right 8dp.
                when (holder.absoluteAdapterPosition) {
                    0 -> {
                        it.leftMargin = SizeUtils.dp2px(20f)
                        it.rightMargin = SizeUtils.dp2px(8f)
                    }
                    data.size - 1 -> {
                        it.leftMargin = SizeUtils.dp2px(0f)
                        it.rightMargin = SizeUtils.dp2px(20f)
                    }
                    else -> {
                        it.leftMargin = SizeUtils.dp2px(0f)
                        it.rightMargin = SizeUtils.dp2px(8f)
                    }
                }
            }
            vb.tabSv.text = item.name
            // Fill, text and stroke colours all switch together on select.
            if (item.select) {
                vb.tabSv.setSv_fillColor(R.color.base_1aff514a.getColor())
                vb.tabSv.setTextColor(R.color.base_ff514a.getColor())
                vb.tabSv.setSv_strokeColor(R.color.base_1aff514a.getColor())
            } else {
                vb.tabSv.setSv_fillColor(R.color.base_f8f8f8.getColor())
                vb.tabSv.setTextColor(R.color.base_a3a8b1.getColor())
                vb.tabSv.setSv_strokeColor(R.color.base_141e1e1e.getColor())
            }
        }
    }
}
