/*
 * Lists topic questions by title only, with one divider per row.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.homesmodule.bean.HomeQuestionBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIAnswerSpecialListItemBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class HomeAnswerTopicListAdapter : BaseBindingQuickAdapter<HomeQuestionBean, HomeIAnswerSpecialListItemBinding>({ inflater, parent, attachToRoot ->
    HomeIAnswerSpecialListItemBinding.inflate(inflater, parent, attachToRoot)
}) {
    override fun convert(holder: BaseBindingHolder, item: HomeQuestionBean) {

        holder.viewBinding.tvTitle.text = item.title

        // With 5 titles, position 4 hides its divider. INVISIBLE keeps the row height unchanged,
        // and other positions are reset to visible for recycled holders.
        if (data.size - 1 == holder.absoluteAdapterPosition) {
            holder.viewBinding.view.visibility = View.INVISIBLE
        } else {
            holder.viewBinding.view.visibility = View.VISIBLE
        }
    }

}
