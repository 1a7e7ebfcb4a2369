/*
 * Binds one moments material row by loading coverUrl into the image view along with the
 * base_default_4_3 drawable, then copying title, category name, modified time and summary into
 * their views, with the summary held to three shown lines.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeICircleFriendsMaterialListItemBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class HomeCircleFriendsMaterialListItemAdapter  :
    BaseBindingQuickAdapter<MomentsBean, HomeICircleFriendsMaterialListItemBinding>(
        HomeICircleFriendsMaterialListItemBinding::inflate
    ){
    override fun convert(
        holder: BaseBindingHolder,
        item: MomentsBean
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.apply {
            ivImage.loadImage(item.coverUrl,R.drawable.base_default_4_3)
            tvTitle.text = item.materialTitle
            tvSubTitle.text = item.categoryName
            // modifiedStime goes to the view unformatted, exactly as the bean holds it.
            tvTime.text = item.modifiedStime
            tvSummary.myText = item.summary
            tvSummary.setMaxShowLines(3)
        }
    }


}
