/*
 * Binds one like or favorite notification card, using one of two layouts chosen by item.isComment.
 * Without a comment, the liked resource appears directly in resourceTitleTv, resourcePicIv and
 * videoIv. With one, commentTv shows the comment and the same resource fields move into
 * referenceResourceLayout. Each branch hides the other layout's views, and resourceType styles
 * whichever title is shown and toggles its video marker.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.graphics.Typeface
import android.view.View
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeMessageNotificationBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIMessageNotificationPraiseCollectBinding
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardBaseViewHolder

/**
 *  @des 收到的点赞和收藏收到的holder
 */
class HomeMessageNotificationPraiseCollectViewHolder(
    val binding: HomeIMessageNotificationPraiseCollectBinding,
    val item: HomeMessageNotificationBean
) : CardBaseViewHolder {

    override fun updateViewData() {
        // Unlike the other notification holders, this one loads the avatar through
        // loadCircleImage.
        binding.userAvatarIv.loadCircleImage(item.avatarUrl)
        binding.userNameTv.text = item.nickName
        binding.timeTv.text = item.time
        binding.actionTv.text = item.actioned

        // In this branch the resource fills the main row. commentTv and the reference block are
        // hidden at the end of the branch.
        if(!item.isComment) {
            binding.resourceTitleTv.visibility = View.VISIBLE
            binding.resourceTitleTv.text = item.resourceTitle

            if(item.resourcePic.isNullOrEmpty()) {
                binding.resourcePicIv.visibility = View.GONE
            } else {
                binding.resourcePicIv.visibility = View.VISIBLE
                // The extra arguments pass null and the base_default_1_1 drawable to the loader.
                binding.resourcePicIv.loadImage(item.resourcePic, null, R.drawable.base_default_1_1)
            }

            // "01" gives a 13sp normal grey title. Any other resourceType, null included, gives
            // 15sp bold dark text.
            if (item.resourceType == "01") {
                binding.resourceTitleTv.setTextColor(getColor(R.color.base_525866))
                binding.resourceTitleTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                binding.resourceTitleTv.textSize = 13f;
            } else {
                binding.resourceTitleTv.setTextColor(getColor(R.color.base_0f1b33))
                binding.resourceTitleTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                binding.resourceTitleTv.textSize = 15f;
            }
            if (item.resourceType == "04" ) {
                binding.videoIv.visibility = View.VISIBLE
            } else {
                binding.videoIv.visibility = View.GONE
            }
            binding.commentTv.visibility = View.GONE
            binding.referenceResourceLayout.visibility = View.GONE
        } else {
            // In the comment branch the main resource views are hidden, and the resource is shown
            // inside referenceResourceLayout instead.
            binding.commentTv.visibility = View.VISIBLE
            binding.commentTv.text = item.comment
            binding.referenceResourceLayout.visibility = View.VISIBLE
            binding.resourceTitleTv.visibility = View.GONE
            binding.resourcePicIv.visibility = View.GONE
            binding.videoIv.visibility = View.GONE

            binding.referenceResourceTitleTv.text = item.resourceTitle

            // As in the main row, an empty or null URL hides the reference thumbnail instead of
            // loading it.
            if(item.resourcePic.isNullOrEmpty()) {
                binding.referenceResourcePicIv.visibility = View.GONE
            } else {
                binding.referenceResourcePicIv.visibility = View.VISIBLE
                binding.referenceResourcePicIv.loadImage(item.resourcePic, null, R.drawable.base_default_1_1)
            }

            // Here only color and typeface follow resourceType; the reference title keeps the text
            // size from its layout.
            if (item.resourceType == "01") {
                binding.referenceResourceTitleTv.setTextColor(getColor(R.color.base_525866))
                binding.referenceResourceTitleTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            } else {
                binding.referenceResourceTitleTv.setTextColor(getColor(R.color.base_0f1b33))
                binding.referenceResourceTitleTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            }
            // "04" shows the video marker inside the reference block, mirroring videoIv in the
            // other branch.
            if (item.resourceType == "04" ) {
                binding.referenceVideoIv.visibility = View.VISIBLE
            } else {
                binding.referenceVideoIv.visibility = View.GONE
            }

        }
    }
}
