/*
 * Lists answer images: each item is a string image source handed to the image library's
 * rounded-corner loader, with 8 as the rounding value.
 */
package com.velbeto.dongbaohui.editmodule.ui.adapter

import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.editmodule.databinding.EditIAnswerPicBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

/**
 * @Description: 图片
 * 发布回答页面
 */
class EditPublishAnswerAdapter: BaseBindingQuickAdapter<String, EditIAnswerPicBinding>(EditIAnswerPicBinding::inflate) {
    override fun convert(holder: BaseBindingHolder, item: String) {
        with(holder.viewBinding) {
            imageShow.loadRoundCornerImage(item,8)
        }
    }
}
