/*
 * Shows ParamFlag items as text rows that remove themselves when tapped, passing the removed bean
 * to the callback first.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

/**
 * tag标签
 */
class ResultTextAdapter(val list: MutableList<ParamFlag>, val listener: ((ParamFlag?) -> Unit)) : BaseNewRecyclerAdapter() {


    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.base_i_result_text)
    }

    override fun getDataCount(): Int {
        return list.getSize()
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean = list.getBean(position)
        vh.apply {
            BaseIResultTextHolder(itemView).init(object : OnBaseIResultTextListener {
                override fun text(): String? {
                    return bean?.itemName
                }

                override fun clickItem(v: View) {
                    // The callback runs before removal, so it still finds the bean in the list.
                    // notifyDataSetChanged then rebinds every row, so each row's captured position
                    // matches the shorter list. For example, tapping row 1 of 3 leaves 2 items,
                    // which are rebound as positions 0 and 1.
                    listener(bean)
                    list.removeAt(position)
                    notifyDataSetChanged()
                }
            })
        }
    }
}
