/*
 * Binds a system notice card by reusing the shared notification bean: avatarUrl becomes the notice
 * icon, nickName the title and resourceTitle the body text. No field here changes visibility or
 * styling.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.bean.HomeMessageNotificationBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIMessageNotificationSystemBinding
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardBaseViewHolder

/**
 *  @des 最新通知holder
 */
class HomeMessageNotificationSystemViewHolder(
    val binding: HomeIMessageNotificationSystemBinding,
    val item: HomeMessageNotificationBean
) : CardBaseViewHolder {

    override fun updateViewData() {
        binding.systemIv.loadImage(item.avatarUrl)
        binding.titleTv.text = item.nickName
        binding.timeTv.text = item.time
        binding.contentTv.text = item.resourceTitle
    }
}
