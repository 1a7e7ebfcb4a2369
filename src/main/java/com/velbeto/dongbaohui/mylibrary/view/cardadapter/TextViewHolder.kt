/*
 * Binds a CardItemBean to the shared text-card layout as a plain text card. It hides the
 * image-and-video area and fills the title, the date, the author name and the circular avatar.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.view.View
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabITextBinding

class TextViewHolder(
    val binding: BaseTabITextBinding,
    val item: CardItemBean
) : CardBaseViewHolder{
    override fun updateViewData(){
        binding.clImgVideo.visibility = View.GONE
        binding.tvTitle.text = item.title
        binding.tvTime.text = item.date
        binding.tvName.text = item.authorNickName
        binding.ivHead.loadCircleImage(item.authorAvataUrl)
    }
}
