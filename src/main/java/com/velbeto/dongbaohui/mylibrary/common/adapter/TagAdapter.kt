/*
 * Renders each string in a list as a tag, building its text with TextExt and applying one
 * font-style span over the same range for every tag.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

/**
 * tag标签
 */
class TagAdapter : BaseLinearAdapter {

    /**
     * end is passed with start 0 to appendFontStyle for every tag, so all tags get the style over
     * the same leading range.
     */
    val end: Int
    val list: List<String>

    constructor(end: Int, list: List<String>) {
        this.end = end
        this.list = list
    }

    override fun getItemCount(): Int {
        return list.getSize()
    }

    override fun getItemView(context: Context): View {
        return context.createView(R.layout.base_i_tag)
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        vh.apply {
            BaseITagHolder(itemView).init(object : OnBaseITagListener {

                override fun tagText(): SpannableStringBuilder {
                    // The text is rebuilt on each call from the entry at this position, with
                    // appendFontStyle given 1, 0 and end.
                    return TextExt.build().init(list.getBean(position))
                        .appendFontStyle(1, 0, end)
                        .toText()
                }

            })
        }
    }

}
