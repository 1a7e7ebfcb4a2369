/*
 * Binds one new-follower notification card. It copies avatar, name, time and action text from the
 * fixed item, then turns statusSv into either a follow prompt or a followed label according to
 * item.followed.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeMessageNotificationBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIMessageNotificationFansBinding
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardBaseViewHolder

/**
 *  @des 收到粉丝holder
 */
class HomeMessageNotificationFansViewHolder(
    val binding: HomeIMessageNotificationFansBinding,
    val item: HomeMessageNotificationBean
) : CardBaseViewHolder {

    override fun updateViewData() {
        binding.userAvatarIv.loadImage(item.avatarUrl)
        binding.userNameTv.text = item.nickName
        binding.timeTv.text = item.time
        binding.actionTv.text = item.actioned

        // Only exactly 0 gives the red follow prompt. Any other value, such as 1, gives the grey
        // followed text. Text color and stroke color are set together so the outline matches the
        // label.
        if(item.followed == 0) { //未关注
            binding.statusSv.text = getString(R.string.home_message_notification_follow_fans)
            binding.statusSv.setTextColor(getColor(R.color.base_ff514a))
            binding.statusSv.setSv_strokeColor(getColor(R.color.base_ff514a))
        } else {//已关注
            binding.statusSv.text = getString(R.string.home_message_notification_followed)
            binding.statusSv.setTextColor(getColor(R.color.base_a3a8b1))
            binding.statusSv.setSv_strokeColor(getColor(R.color.base_a3a8b1))
        }
    }
}
