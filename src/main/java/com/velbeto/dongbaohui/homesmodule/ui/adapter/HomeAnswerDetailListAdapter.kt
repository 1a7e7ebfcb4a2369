/*
 * Binds one answer in a question's answer list: author card, follow state, expandable text, up to
 * three pictures, and the like, share and more actions. The card body is filled only when the
 * answer carries an author card object. Otherwise only the divider and follow button are touched.
 * The expansion flag is stored on the Answer item itself, so the adapter's data list holds the
 * state that survives scrolling and rebinding.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.github.forjrking.image.load
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.bean.Answer
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIAnswerDetailListItemBinding
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getString

class HomeAnswerDetailListAdapter : BaseBindingQuickAdapter<Answer, HomeIAnswerDetailListItemBinding>({ inflater, parent, attachToRoot ->
    HomeIAnswerDetailListItemBinding.inflate(inflater, parent, attachToRoot)
}) {
    override fun convert(holder: BaseBindingHolder, item: Answer) = holder.viewBinding.run {
        if (data.size == holder.absoluteAdapterPosition) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
        }
        val answerCardVO = item.answerCardVO

        // Selected state and label both come from authorFollow, so the button style and text stay
        // in step.
        atvFollow.isSelected = item.authorFollow
        if (item.authorFollow) {
            atvFollow.text = R.string.base_followed.getString()
        } else {
            atvFollow.text = R.string.base_attention.getString()
        }

        if (answerCardVO != null) {
            atvHead.visibility = View.VISIBLE
            atvHead.loadImage(answerCardVO.avatarUrl, R.drawable.base_default_head_34)
            if (!TextUtils.isEmpty(answerCardVO.nickName)) {
                atvName.visibility = View.VISIBLE
                atvName.text = answerCardVO.nickName
            }
            if (!TextUtils.isEmpty(answerCardVO.workTime)) {
                // The ordinary role hides the work-time badge even when a value is present. Any
                // other role, including null, shows it. The role-name badge below follows the same
                // rule.
                if (answerCardVO.role == "ordinary") {
                    atvYear.visibility = View.GONE
                } else {
                    atvYear.visibility = View.VISIBLE
                }
                atvYear.text = answerCardVO.workTime
            }
            if (!TextUtils.isEmpty(answerCardVO.roleName)) {
                if (answerCardVO.role == "ordinary") {
                    atvType.visibility = View.GONE
                } else {
                    atvType.visibility = View.VISIBLE
                }
                atvType.text = answerCardVO.roleName
            }
            if (!TextUtils.isEmpty(item.createTimeStr)) {
                atvTime.visibility = View.VISIBLE
                atvTime.text = item.createTimeStr
            }
            if (!TextUtils.isEmpty(item.description)) {
                atvContent.visibility = View.VISIBLE
                atvContent.setContent(item.description)
                // 展开收起事件监听
                atvContent.setExpandOrContractClickListener({
                    // Recording the expansion on the item lets a later bind of this position,
                    // after recycling, restore the expanded state checked just below. Nothing in
                    // this adapter sets the flag back to false.
                    item.expandStatus = true
                }, true)

                if (item.expandStatus) {
                    atvContent.setCurrStatus(StatusType.STATUS_EXPAND)
                }
            }
            // Pictures fill the three slots in order: one picture shows only the first slot, and
            // two show the first two. Any other count, such as 0 or 4, hides the whole image row.
            when (item.pics.size) {
                3 -> {
                    llcImgs.visibility = View.VISIBLE
                    atvOne.visibility = View.VISIBLE
                    atvOne.load(item.pics[0])
                    atvTwo.visibility = View.VISIBLE
                    atvTwo.load(item.pics[1])
                    atvThree.visibility = View.VISIBLE
                    atvThree.load(item.pics[2])
                }
                2 -> {
                    llcImgs.visibility = View.VISIBLE
                    atvOne.visibility = View.VISIBLE
                    atvOne.load(item.pics[0])
                    atvTwo.visibility = View.VISIBLE
                    atvTwo.load(item.pics[1])
                    atvThree.visibility = View.GONE
                }
                1 -> {
                    llcImgs.visibility = View.VISIBLE
                    atvOne.visibility = View.VISIBLE
                    atvOne.load(item.pics[0])
                    atvTwo.visibility = View.GONE
                    atvThree.visibility = View.GONE
                }
                else -> {
                    llcImgs.visibility = View.GONE
                }
            }

            atvLike.visibility = View.VISIBLE
            // The like state changes only the left compound drawable: the liked icon when liked,
            // the plain like icon otherwise.
            if (item.like) {
                atvLike.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.base_icon_18_18_liked),
                    null,
                    null,
                    null
                )
            } else {
                atvLike.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.base_icon_18_18_like),
                    null,
                    null,
                    null
                )
            }
            atvLike.text = item.likeCount
            atvShare.visibility = View.VISIBLE
            atvMore.visibility = View.VISIBLE
        }

    }
}
