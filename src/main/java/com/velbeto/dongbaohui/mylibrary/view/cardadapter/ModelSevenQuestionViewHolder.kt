/*
 * Binds a question card. It shows the question block with an HTML-rendered title only when
 * questionCardVO exists, then writes the comment count and time.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelSevenQuestionBinding
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText

/**
 * 客户问答数据状态展示类
 */
class ModelSevenQuestionViewHolder(
    val binding: BaseTabIModelSevenQuestionBinding,
    val item: CardBean
) : CardBaseViewHolder {

    override fun updateViewData() {
        // There is no else branch, so llcQuestion keeps its current visibility when questionCardVO
        // is null.
        if (item.questionCardVO != null) {
            binding.llcQuestion.visibility = View.VISIBLE
            binding.actvQuestion.text = item.questionCardVO?.title.getHtmlText()
        }
        item.actionsCardVO?.let {
            binding.atvMsgCount.text = it.commentNum
        }
        binding.atvTime.text = item.time
    }
}
