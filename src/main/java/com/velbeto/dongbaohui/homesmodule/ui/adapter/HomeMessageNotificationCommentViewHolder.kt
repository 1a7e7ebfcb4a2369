/*
 * Fills one received-comment notification card from a HomeMessageNotificationBean fixed at
 * construction. updateViewData copies the plain text fields first, then lets three item fields
 * drive the layout: resourcePic decides whether the thumbnail shows, reply decides which text
 * views carry the comment, and resourceType styles the resource title and toggles the video
 * marker.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.graphics.Typeface
import android.view.View
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeMessageNotificationBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIMessageNotificationCommentBinding
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardBaseViewHolder

/**
 *  @des 收到的评论holder
 */
class HomeMessageNotificationCommentViewHolder(
    val binding: HomeIMessageNotificationCommentBinding,
    val item: HomeMessageNotificationBean
) : CardBaseViewHolder {

    override fun updateViewData() {
        binding.userAvatarIv.loadImage(item.avatarUrl)
        binding.userNameTv.text = item.nickName
        binding.timeTv.text = item.time
        binding.actionTv.text = item.actioned
        binding.resourceTitleTv.text = item.resourceTitle

        // An empty or null picture URL hides the thumbnail rather than loading nothing into it.
        if(item.resourcePic.isNullOrEmpty()) {
            binding.resourcePicIv.visibility = View.GONE
        } else {
            binding.resourcePicIv.visibility = View.VISIBLE
            binding.resourcePicIv.loadImage(item.resourcePic)
        }
        // With no reply, commentTv is hidden and the comment itself moves into replayCommentTv.
        // With a reply, commentTv holds the comment and replayCommentTv holds the reply.
        if(item.reply.isNullOrEmpty()) {
            binding.commentTv.visibility = View.GONE
            binding.replayCommentTv.text = item.comment
        } else {
            binding.commentTv.visibility = View.VISIBLE
            binding.commentTv.text = item.comment
            binding.replayCommentTv.text = item.reply
        }

        // Only "01" gets the 13sp normal grey title. Every other value, null included, gets 15sp
        // bold dark text. This branch also clears the fake bold on the paint that the other branch
        // sets alongside the bold typeface.
        if (item.resourceType == "01") {
            binding.resourceTitleTv.setTextColor(getColor(R.color.base_525866))
            binding.resourceTitleTv.paint.isFakeBoldText = false
            binding.resourceTitleTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            binding.resourceTitleTv.textSize = 13f;
        } else {
            binding.resourceTitleTv.setTextColor(getColor(R.color.base_0f1b33))
            binding.resourceTitleTv.paint.isFakeBoldText = true
            binding.resourceTitleTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            binding.resourceTitleTv.textSize = 15f;
        }
        // The video marker is checked apart from the title style, so "04" shows the marker
        // together with the bold 15sp title.
        if (item.resourceType == "04" ) {
            binding.videoIv.visibility = View.VISIBLE
        } else {
            binding.videoIv.visibility = View.GONE
        }
    }
}
