/*
 * Fills a reply row with the replier's avatar, name, optional reply-to name, expandable content,
 * like count and icon, and time. The top gap depends on where the reply sits in its thread.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.github.forjrking.image.loadImage
import com.google.android.material.imageview.ShapeableImageView
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.Reply

class CommentChildViewHolder(val holder: BaseViewHolder, val item: Reply) {

    fun updateViewData() {
        val groupView = holder.getView<ConstraintLayout>(R.id.cl_group)
        // All replies are indented 32dp at the start. The first reply under a comment gets a 16dp
        // top gap, and later ones get 8dp.
        if (item.childPosition == 0) {
            groupView.setPadding(SizeUtils.dp2px(32f), SizeUtils.dp2px(16f), 0, 0)
        } else {
            groupView.setPadding(SizeUtils.dp2px(32f), SizeUtils.dp2px(8f), 0, 0)
        }
        val head = holder.getView<ShapeableImageView>(R.id.siv_head_reply)
        val name = holder.getView<AppCompatTextView>(R.id.atv_name_reply)
        val replyName = holder.getView<AppCompatTextView>(R.id.atv_replay_name)
        val content = holder.getView<ExpandableTextView>(R.id.atv_content)
        val like = holder.getView<AppCompatTextView>(R.id.atv_like_reply)
        val time = holder.getView<AppCompatTextView>(R.id.atv_time)
        head.loadImage(item.replyUserAvatarUrl, placeHolderResId = R.drawable.base_default_head_34)
        name.text = item.replyUserNickName
        // The reply-to name is shown only when both the target user id and the nickname are
        // non-empty; otherwise it is removed from layout.
        if (!item.toReplyUserId.isNullOrEmpty() && !item.toReplyUserNickName.isNullOrEmpty()) {
            replyName.visibility = View.VISIBLE
            replyName.text = item.toReplyUserNickName
        } else {
            replyName.visibility = View.GONE
        }
        content.setContent(item.replyContent)
        content.setExpandOrContractClickListener(object :
            ExpandableTextView.OnExpandOrContractClickListener {
            override fun onClick(type: StatusType) {

            }

        }, true)
        // likeNum must be non-null here. A count of 0 or less shows empty text, while 5 shows "5".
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
