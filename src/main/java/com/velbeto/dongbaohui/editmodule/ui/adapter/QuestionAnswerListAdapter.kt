/*
 * Lists questions, with each row showing the title and a count line built from the view number and
 * the answer number.
 */
package com.velbeto.dongbaohui.editmodule.ui.adapter

import com.velbeto.dongbaohui.editmodule.databinding.EditIQuestionAnswerBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.QuestionAnswerBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class QuestionAnswerListAdapter :
    BaseBindingQuickAdapter<QuestionAnswerBean, EditIQuestionAnswerBinding>(
        EditIQuestionAnswerBinding::inflate) {
    override fun convert(holder: BaseBindingHolder, item: QuestionAnswerBean) {
        with(holder.viewBinding) {
            actvQuestion.text = item.title
            // A single space always joins the two numbers, even when either one is null or empty.
            // For example, "12" and "3" give "12 3", only "12" gives "12 ", and both missing give
            // " ".
            var countText = StringBuilder()
            if (!item.viewNum.isNullOrEmpty()) {
                countText.append("${item.viewNum}")
            }
            countText.append(" ")
            if (!item.answerNum.isNullOrEmpty()) {
                countText.append("${item.answerNum}")
            }
            atvMsgCount.text=countText
        }
    }
}
