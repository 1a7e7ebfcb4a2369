package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

/**
 * @说明: 发现顾问/讲师标签
 */

class HomeFindCounselorTagNewAdapter(val list: List<String>) : BaseLinearAdapter() {

    override fun getItemCount(): Int {
        return list.getSize()
    }

    override fun getItemView(context: Context): View {
        val view = context.createView(R.layout.home_i_find_counselor_tag)
        // WRAP_CONTENT for width and height, so each tag sizes to its text.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        val bean = list.getBean(position)
        // A fresh holder wraps itemView on every bind. Tags always render unselected, and clicks
        // do nothing.
        ItemSearchWordHolder(vh.itemView).init(object : OnItemSearchWordListener {
            override val text: String?
                get() {
                    return bean
                }
            override val isSelected: Boolean
                get() {
                    return false
                }
            override fun clickItem(v: View) {

            }
        })
    }
}
