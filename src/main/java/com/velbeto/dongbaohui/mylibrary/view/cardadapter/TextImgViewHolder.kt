/*
 * Fills a text-and-image card: it shows the media area, hides the play icon and duration, and
 * binds the title, date, author and first image.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.view.View
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabITextBinding

/**
 * 图文item的viewholder
 * */
class TextImgViewHolder(val binding: BaseTabITextBinding, val item: CardItemBean) :
    CardBaseViewHolder {
    override fun updateViewData() {
        binding.clImgVideo.visibility = View.VISIBLE
        binding.ivImagePlay.visibility = View.GONE
        binding.tvVideoTime.visibility = View.GONE
        binding.tvTitle.text = item.title
        binding.tvTime.text = item.date
        binding.tvName.text = item.authorNickName
        binding.ivHead.loadCircleImage(
            item.authorAvataUrl
        )
        // Uses the first URL with a 4 px-radius argument; a null or empty list passes null.
        binding.ivImage.loadRoundCornerImage(
            item.imgUrls?.firstOrNull(),
            4
        )

    }
}
