/*
 * Binds material rows in a RecyclerView through view binding: each MomentsBean fills one inflated
 * row with its rounded-corner cover, title, category name and modification time.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineICircleoffriendsMaterialBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class CircleOfFriendsMaterialAdapter : BaseBindingQuickAdapter<MomentsBean,
    MineICircleoffriendsMaterialBinding>(MineICircleoffriendsMaterialBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: MomentsBean) {
       // The base holder exposes a general binding, so it is cast to this adapter's row type,
       // matching the inflate reference passed to the base class.
       val binding: MineICircleoffriendsMaterialBinding = holder.viewBinding as MineICircleoffriendsMaterialBinding
        binding.ivImage.loadRoundCornerImage(url = item.coverUrl,
            errorHolder = R.drawable.base_default_4_3)
        binding.tvTitle.text = item.materialTitle
        binding.tvSubTitle.text = item.categoryName
        binding.tvTime.text = item.modifiedStime
    }
}
