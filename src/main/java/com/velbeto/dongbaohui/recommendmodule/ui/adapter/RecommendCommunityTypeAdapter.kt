/*
 * Binds each RecommendCommunityOperationsBean to an item inflated through its view binding. The
 * name is put into tvTypeName, and pictureUrl is loaded into sivBg with no placeholder given.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.adapter

import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendCommunityOperationsBean
import com.velbeto.dongbaohui.recommendmodule.databinding.RecommendICommunityTypeItemBinding

class RecommendCommunityTypeAdapter : BaseBindingQuickAdapter<RecommendCommunityOperationsBean , RecommendICommunityTypeItemBinding>(RecommendICommunityTypeItemBinding::inflate) {


    override fun convert(holder: BaseBindingHolder, item: RecommendCommunityOperationsBean) {
        val binding = holder.getViewBinding<RecommendICommunityTypeItemBinding>()
        binding.tvTypeName.text = item.name
        // sivBg is loaded on every bind, so a recycled item always gets this item's picture.
        binding.sivBg.loadImage(item.pictureUrl)
    }
}
