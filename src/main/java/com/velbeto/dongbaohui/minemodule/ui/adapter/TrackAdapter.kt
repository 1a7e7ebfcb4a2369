/*
 * Lists Track entries, one ItemTrackHolder per row. Each bind passes the bean's icon URL, type
 * name and today's count through an OnItemTrackListener. The total count is first turned into
 * styled text in which only its final character gets a separate font size.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.Track
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

/**
 * The list is read by index only and is never changed here, so changing its contents requires a
 * notify call from outside.
 */
class TrackAdapter(val list: ArrayList<Track>) : BaseNewRecyclerAdapter() {
    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        // When getBean returns null, that position is left unbound.
        val bean = list.getBean(position)
        if (bean != null) {
            ItemTrackHolder(vh.itemView).init(object : OnItemTrackListener {
                override fun getTypeIcon(): String? {
                    return bean.typeImgUrl
                }

                override fun getTypeName(): String? {
                    return bean.typeName
                }

                override fun getNewCount(): String? {
                    return bean.recordTodayTotalName
                }

                override fun getTotalCount(): SpannableStringBuilder? {
                    // The styled text is rebuilt on each bind, not cached per bean.
                    return getTrackCount(bean.recordTotalName)
                }

            })
        }
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.item_track)
    }

    override fun getDataCount(): Int {
        return list.getSize()
    }

    /**
     * A null or empty string returns null, so the row gets no total count text rather than an
     * empty span.
     */
    private fun getTrackCount(content: String?): SpannableStringBuilder? {
        if (content.isNullOrEmpty()) {
            return null
        }

        val text = content

        // These bounds cover only the final character: for a 4-character string they are 3 and 4,
        // which are passed as the range for font size 14.
        val matchPosition = content.length - 1
        val matchPosition2 = content.length
        return TextExt.build()
            .init(text)
            .appendFontSize(14F, matchPosition, matchPosition2)
            .toText()
    }
}
