/*
 * Binds a video card into the say-insure item: cover and avatar images load through the image
 * library, and title, nickname, view count and play duration are copied as text.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.databinding.HomeISayInsureBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class HomeSayInsureAdapter :
    BaseBindingQuickAdapter<CardBean, HomeISayInsureBinding>(HomeISayInsureBinding::inflate) {


    override fun convert(holder: BaseBindingHolder, item: CardBean) {
        holder.viewBinding.run {
            // When video or userCardVO is null, every field read through it becomes null.
            cpImage.loadImage(item.video?.coverImgUrl)
            cpText.text = item.video?.title
            headerIv.loadImage(item.userCardVO?.avatarUrl)
            nameTv.text = item.userCardVO?.nickName
            videoPlayCountTv.text = item.video?.viewNum
            videoPlayTimeTv.text = item.video?.playDuration
        }
    }
}
