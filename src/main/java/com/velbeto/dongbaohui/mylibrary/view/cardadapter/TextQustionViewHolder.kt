/*
 * Fills a text-question card from its CardItemBean. The content line shows a question icon, then a
 * space, then the title. The answer count and the date fill the other two views.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import com.blankj.utilcode.util.SpanUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabITextQuestionBinding

class TextQustionViewHolder(val binding: BaseTabITextQuestionBinding,val item:CardItemBean) :
    CardBaseViewHolder {

    override fun updateViewData() {

        SpanUtils.with(binding.tvContent)
            .appendImage(R.drawable.base_question)
            .appendSpace(10)
            .append(item.title.toString())
            .create()

        // A null answerCount shows as 0, giving "0回答".
        binding.tvQuestion.text="${item?.answerCount?:0}回答"
        binding.tvTime.text=item.date

    }

}
