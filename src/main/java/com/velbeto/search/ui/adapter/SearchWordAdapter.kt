/*
 * Lays out search words as wrap-content items in a BaseLinearAdapter, one per Search in list.
 * Every item shows isHot as its selected state. A tap posts a CommonEvent with code 14 and the
 * word on the default EventBus instead of calling back into the adapter's owner.
 */
package com.velbeto.search.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.velbeto.common.bean.Search
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.search.R

import org.greenrobot.eventbus.EventBus

class SearchWordAdapter(
    val isHot: Boolean,
    val list: List<Search>?
) : BaseLinearAdapter() {

    override fun getItemCount(): Int {
        return list.getSize()
    }

    override fun getItemView(context: Context): View {
        return createView(context, R.layout.item_search_word).apply {
            // Wrap-content size on both axes lets each word item take only the room its content
            // needs.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        val bean = list.getBean(position)
        // word is null when the bean or its content is null, and that null is returned as the text
        // and posted on click as is.
        val word = bean?.content
        ItemSearchWordHolder(vh.itemView).init(object : OnItemSearchWordListener {
            override fun isSelected(): Boolean {
                return isHot
            }

            override fun getText(): String? {
                return word
            }

            override fun clickItem(v: View) {
                EventBus.getDefault()
                    .post(CommonEvent(14, word))
            }
        })
    }
}
