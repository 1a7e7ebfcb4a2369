/*
 * Binds each answer card in a list from a CardBean, showing the answerer's avatar and the answer
 * description. Only the last card gets a right margin.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIQuestionAnswerBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

/**
 *  @des 问答adpter
 */
class HomeQAAdapter : BaseBindingQuickAdapter<CardBean, HomeIQuestionAnswerBinding>(
    HomeIQuestionAnswerBinding::inflate
) {
    override fun convert(holder: BaseBindingHolder, item: CardBean) {
        holder.viewBinding.apply {
            // Both values are read through safe calls, so a missing answerUser or answer hands
            // null to the loader or the text view.
            sivHead.loadImage(item.answerUser?.avatarUrl)
            atvRemark.text = item.answer?.description
            val rootLayoutParams = rootLayout.layoutParams as RecyclerView.LayoutParams
            // With three items, only position 2 gets 12dp. The others are reset to 0 because a
            // recycled view may still carry the earlier margin.
            if (data.size - 1 == holder.absoluteAdapterPosition) {
                rootLayoutParams.rightMargin = SizeUtils.dp2px(12f)
            } else {
                rootLayoutParams.rightMargin = SizeUtils.dp2px(0f)
            }
        }
    }
}
