/*
 * Fills an answer-notification row from one item: avatar, nickname, time, action text and resource
 * title are copied across, and the resource picture appears only when present. The notification
 * adapter builds a new holder on every bind.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.bean.HomeMessageNotificationBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIMessageNotificationAnswerBinding
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardBaseViewHolder

class HomeMessageNotificationAnswerViewHolder(val binding: HomeIMessageNotificationAnswerBinding,val item: HomeMessageNotificationBean) :
    CardBaseViewHolder {
    /**
     * 更新传入数据
     */
    override fun updateViewData() {
        binding.apply {
            userAvatarIv.loadImage(item.avatarUrl)
            userNameTv.setText(item.nickName)
            timeTv.text = item.time
            actionTv.setText(item.actioned)
            titleTv.text = item.resourceTitle
            // Null and empty URLs both hide the image, so a recycled row never shows its previous
            // picture.
            if (!item.resourcePic.isNullOrEmpty()) {
                picIv.visibility = View.VISIBLE
                picIv.loadImage(item.resourcePic)
            } else {
                picIv.visibility = View.GONE
            }
        }
    }

}
