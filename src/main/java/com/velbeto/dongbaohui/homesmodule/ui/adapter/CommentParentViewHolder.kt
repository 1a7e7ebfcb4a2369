/*
 * Fills a top-level comment row with the commenter's avatar, nickname, expandable content, like
 * count and icon, and time.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.github.forjrking.image.loadImage
import com.google.android.material.imageview.ShapeableImageView
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.CommentBean

class CommentParentViewHolder(val holder: BaseViewHolder, val item: CommentBean) {

    fun updateViewData() {
        val head = holder.getView<ShapeableImageView>(R.id.siv_head)
        val name = holder.getView<AppCompatTextView>(R.id.atv_name)
        val content = holder.getView<ExpandableTextView>(R.id.atv_content)
        val like = holder.getView<AppCompatTextView>(R.id.atv_like)
        val time = holder.getView<AppCompatTextView>(R.id.atv_time)
        // Shows the default 34 head drawable as the placeholder while the avatar URL loads.
        head.loadImage(item.avatarUrl, placeHolderResId = R.drawable.base_default_head_34)
        name.text = item.nickName
        content.setContent(item.commentContent)
        content.setExpandOrContractClickListener(object : ExpandableTextView.OnExpandOrContractClickListener {
            override fun onClick(type: StatusType) {
            }
        }, true)
        // likeNum must be non-null. A count of 0 or less leaves the text empty, while 12 shows
        // "12".
        like.text = if (item.likeNum!! > 0) item.likeNum.toString() else ""
        like.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (item.liked == null || item.liked != 1) R.drawable.base_icon_16_16_like else R.drawable.base_icon_16_16_liked,
            0,
            0,
            0
        )
        time.text = item.time
    }
}
