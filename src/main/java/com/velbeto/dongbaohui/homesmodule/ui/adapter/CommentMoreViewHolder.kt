/*
 * Sets the label on a "more replies" row from the item's page index and total count.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.CommentMoreBean

class CommentMoreViewHolder(
    val context: Context,
    val holder: BaseViewHolder,
    val item: CommentMoreBean
) {

    fun updateViewData() {
        val more = holder.getView<AppCompatTextView>(R.id.atv_more)
        // On page 1 the label joins "view all", the total count, and the strip and reply strings
        // into one text. Any other page shows "view more replies".
        more.text = if (item.replyPageIndex == 1) {
            context.getString(R.string.base_view_all) + item.totalCount + context.getString(R.string.base_strip) + context.getString(
                R.string.base_replay
            )
        } else context.getString(R.string.base_view_more_reply)

        // Stores the item type as the tag on the clickable group view.
        holder.getView<LinearLayoutCompat>(R.id.ll_group_more).tag=item.itemType
    }

}
