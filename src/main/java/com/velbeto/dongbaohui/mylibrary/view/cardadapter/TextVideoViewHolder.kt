/*
 * Binds a CardItemBean to the shared text-card layout as a video card. It shows the
 * image-and-video area with the play duration, the title, the date and the author, and the first
 * image as a rounded thumbnail.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.view.View
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabITextBinding

class TextVideoViewHolder(
    val binding: BaseTabITextBinding,
    val item: CardItemBean
) : CardBaseViewHolder{
    override fun updateViewData(){
        binding.clImgVideo.visibility = View.VISIBLE
        // playDuration is taken as seconds and multiplied by 1000 for milliseconds, so 75 becomes
        // 75000 before formatting; null counts as 0.
        binding.tvVideoTime.text= TimeUtils.getString((item.playDuration?:0).toLong()*1000, CommonContant.mmssFormat, 0, TimeConstants.SEC)
        binding.tvTitle.text = item.title
        binding.tvTime.text = item.date
        binding.tvName.text = item.authorNickName
        binding.ivHead.loadCircleImage(item.authorAvataUrl)
        // Uses only the first URL; a null or empty list passes null to the loader.
        binding.ivImage.loadRoundCornerImage(item.imgUrls?.firstOrNull(),4)
    }
}
