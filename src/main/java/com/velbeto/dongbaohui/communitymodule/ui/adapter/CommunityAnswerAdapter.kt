/*
 * Binds AnswerBean items to list rows: the question title, the answer and view counts, and a
 * collect control that reflects whether the user follows the question. The bottomLineVisible flag
 * is fixed at construction and applies to every row.
 */
package com.velbeto.dongbaohui.communitymodule.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getString

class CommunityAnswerAdapter(
    layoutResId: Int,
    private val bottomLineVisible: Boolean = true
) : BaseQuickAdapter<AnswerBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: AnswerBean) {
        // Both counts are filled in through the same format string resource.
        helper.setText(R.id.answer_title, item.question.title)
            .setText(R.id.answer_num, String.format(getString(R.string.community_count_answer), item.answerCount))
            .setText(R.id.answer_viewCount, String.format(getString(R.string.community_count_answer), item.showCount))
        // Both branches set the icon, text colour and label, so a recycled row never keeps the
        // previous item's collect state.
        if (item.userAction.followed) {
            helper.setImageResource(R.id.follow_icon, R.drawable.community_collect_red)
                .setTextColor(R.id.answer_collect_text, getColor(R.color.base_acb1be))
                .setText(R.id.answer_collect_text, getString(R.string.community_collected))
        } else {
            helper.setImageResource(R.id.follow_icon, R.drawable.community_collect_black)
                .setTextColor(R.id.answer_collect_text, getColor(R.color.base_111e36))
                .setText(R.id.answer_collect_text, getString(R.string.community_collect))
        }

        // setGone(true) hides the view, so the default true leaves the divider shown, and false
        // hides it in all rows.
        helper.setGone(R.id.line, !bottomLineVisible)
    }


}
