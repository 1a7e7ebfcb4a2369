/*
 * Binds question-detail subject rows. Each row shows the subject title with a leading icon chosen
 * by subjectType.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import androidx.core.content.ContextCompat
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.QuestionDetailSubjectBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAnswerDetailCommunityListItemBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

/**
 *  @des 问答详情 社区adapter
 */
class HomeQuerstionDetailCommunityAdapter :
    BaseBindingQuickAdapter<QuestionDetailSubjectBean, HomeAnswerDetailCommunityListItemBinding>(
        HomeAnswerDetailCommunityListItemBinding::inflate
    ) {
    override fun convert(
        holder: BaseBindingHolder,
        item: QuestionDetailSubjectBean
    ) {

        holder.viewBinding.apply {
            // Only the exact string "community" gets the community icon; any other value, null
            // included, gets the topic icon. The drawable goes in the left slot at its intrinsic
            // size and replaces any compound drawables set earlier.
            if(item.subjectType == "community") {
                tvName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.base_icon_qa_community), null, null, null)
            } else {
                tvName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.base_icon_qa_topic), null, null, null)
            }
            tvName.text = item.title

        }

    }
}
