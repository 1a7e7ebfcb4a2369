/*
 * Shows search-history words. Tapping a row posts a CommonEvent with code 14 and the row's content
 * to the default EventBus. How many rows appear is set from outside through refreshExpand, which
 * stores the expansion flag and both counts and then redraws.
 */
package com.velbeto.search.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.common.bean.Search
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.search.R
import org.greenrobot.eventbus.EventBus

class HistoryWordAdapter(
    val list: MutableList<Search>,
) : BaseNewRecyclerAdapter() {

    private var isExpand = true
    private var sum = 0
    private var maxSum = 0
    /**
     * getDataCount reads these three values, so they must be set together here before the redraw.
     */
    fun refreshExpand(boolean: Boolean, sum: Int, maxSum: Int) {
        this.isExpand = boolean
        this.sum = sum
        this.maxSum = maxSum
        notifyDataSetChanged()
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean = list.getBean(position)
        vh.itemView.run {
            ItemHistoryWordHolder(this).init(object :OnItemHistoryWordListener{
                override fun getWord() = bean?.content

                override fun onClickItem(view: View) {
                    EventBus.getDefault().post(CommonEvent(14, bean?.content))
                }
            })
        }
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.item_search_word)
    }

    override fun getDataCount(): Int {
        if (maxSum == 0) { // no limit set: show the whole list
            return list.getSize()
        } else {
            // With a limit set, a collapsed list with sum below maxSum shows sum rows, and
            // otherwise maxSum rows; for sum=4 and maxSum=6 that is 4 rows collapsed and 6
            // expanded.
            return if (!isExpand && sum < maxSum) sum else maxSum
        }
    }

}
