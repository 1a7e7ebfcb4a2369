/*
 * Binds a question-and-answer card from up to four optional parts of CardBean: questionCardVO,
 * actionsCardVO, answerUser and answer. Each part that is present makes its views visible and
 * fills them. updateAnswerLayout then sets the answer area's visibility and ConstraintLayout
 * params by cardType, and it shares setImageLayoutParams between the text layout and the
 * image-with-text layout. The question button's style follows licenseStatus, isCheckButton decides
 * whether the button shows, and isCenterLineShow toggles the divider. Only the answer area and the
 * divider are ever hidden here; views for a missing question, actions or answerUser part are left
 * as they are.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.ActionsCardVO
import com.velbeto.dongbaohui.mylibrary.api.bean.AnswerCardVO
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.QuestionCardVO
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelFiveBinding

@SuppressLint("CheckResult")
class ModelFiveViewHoler(val binding: BaseTabIModelFiveBinding, val item: CardBean) : CardBaseViewHolder {

    override fun updateViewData() {
        // The question section is filled only when questionCardVO is present. licenseStatus 1
        // selects the bold under-review style with base_white text, no icon and the
        // base_ff514a_r15 background. Any other value, including null, selects the go-answer style
        // with base_ff5e41 text, the edit icon and a base_white background.
        item.questionCardVO?.let {
            binding.llcQuestion.visibility = View.VISIBLE
            binding.actvQuestion.text = item.questionCardVO?.title

            val context = binding.root.context
            if (it.licenseStatus == 1) {
                binding.acbQuestion.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                binding.acbQuestion.typeface = Typeface.DEFAULT_BOLD // 设置为加粗
                binding.acbQuestion.text = context.getString(R.string.base_under_review)
                // Removes the edit icon that the other branch may have set on this button.
                binding.acbQuestion.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.acbQuestion.background = ContextCompat.getDrawable(context, R.drawable.base_ff514a_r15)
            } else {
                binding.acbQuestion.setTextColor(ContextCompat.getColor(context, R.color.base_ff5e41))
                binding.acbQuestion.typeface = Typeface.DEFAULT  // 恢复正常
                binding.acbQuestion.text = context.getString(R.string.base_go_answer)
                binding.acbQuestion.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.base_icon_edit), null, null, null)
                // A color resource loaded as a drawable, so the button gets a plain color
                // background.
                binding.acbQuestion.background = ContextCompat.getDrawable(context, R.color.base_white)
            }
        }

        item.actionsCardVO?.let {
            // Builds "readNum commentNum" with a single space between the two. For example,
            // readNum "12" with commentNum null gives "12 ", and with both empty the text is a
            // lone space.
            StringBuilder().apply {
                if (!it.readNum.isNullOrEmpty()) {
                    append(it.readNum)
                }
                append(" ")
                if (!it.commentNum.isNullOrEmpty()) {
                    append(it.commentNum)
                }
                binding.atvMsgCount.text = this
            }
            // The button's visibility is decided apart from its style above, and isCheckButton is
            // consulted only when actionsCardVO is present.
            if (isCheckButton(item)) {
                binding.acbQuestion.visibility = View.VISIBLE
            }
        }

        item.answerUser?.let {
            binding.sivHead.loadImage(it.avatarUrl)
            binding.atvName.text = it.nickName
            binding.atvDescribe.text = it.roleName
            with(binding) {
                sivHead.visibility = View.VISIBLE // 用户头像
                atvName.visibility = View.VISIBLE  // 用户姓名
                atvDescribe.visibility = View.VISIBLE // 用户描述
            }
        }
        item.answer?.let {
            binding.clAnswer.visibility = View.VISIBLE
            if (!it.description.isNullOrEmpty()) {
                binding.atvContent.visibility = View.VISIBLE
                binding.atvContent.text = it.description
            } else {
                binding.atvContent.visibility = View.GONE
            }
            // Only the first picture is loaded: a list of three URLs shows just picUrl[0], with
            // base_default_4_3 as the placeholder.
            if ((it.picUrl?.size ?: 0) >= 1) {
                binding.sivOne.visibility = View.VISIBLE
                binding.sivOne.loadImage(it.picUrl?.get(0), placeHolderResId = R.drawable.base_default_4_3)
            }
            // Runs after the content and image are set, so the cardType rules override the
            // visibility chosen above. For example, "pic" hides atvContent even when description
            // is non-empty.
            updateAnswerLayout(it)
        } ?: let {
            // Reached only when answer is null, because the block above ends with
            // updateAnswerLayout, which returns Unit and never null.
            binding.clAnswer.visibility = View.GONE
        }

        // The divider needs an answer plus a question or actions part. With answer and actions
        // present it is VISIBLE; with the answer alone it is GONE.
        if (isCenterLineShow(item.answer, item.actionsCardVO, item.questionCardVO)) {
            binding.viewCenter.visibility = View.VISIBLE
        }else{
            binding.viewCenter.visibility = View.GONE
        }
    }

    /**
     * 中间线是否显示
     */
    private fun isCenterLineShow(answer: AnswerCardVO?, actionsCardVO: ActionsCardVO?, questionCardVO: QuestionCardVO?) = answer != null && (actionsCardVO != null || questionCardVO != null)

    /**
     * 是否显示回答按钮
     */
    private fun isCheckButton(item: CardBean): Boolean {
        // licenseStatus 1 shows the button whatever answerButton holds. Otherwise answerButton
        // must be exactly true, so a null answerButton counts as false.
        item.questionCardVO?.let {
            if (it.licenseStatus == 1) {
                return true
            }
        }
        return item.actionsCardVO?.answerButton == true
    }

    /**
     * 更新回复卡片UI显示
     */
    private fun updateAnswerLayout(answerCardVO: AnswerCardVO) {
        // Any cardType other than these three strings, including null, leaves the answer views and
        // their layout params unchanged.
        when (answerCardVO.cardType) {
            "text" -> {
                with(binding) {
                    sivOne.visibility = View.GONE      // 图片
                    atvContent.visibility = View.VISIBLE   // 内容
                    sivMask.visibility = View.GONE
                }
                setImageLayoutParams(answerCardVO.cardType) // 重新设置图片大小参数
            }
            "pic" -> { //图片
                with(binding) {
                    sivOne.visibility = View.VISIBLE      // 图片
                    atvContent.visibility = View.GONE   // 内容
                    sivMask.visibility = View.VISIBLE
                }
                // Replaces sivOne's params as a whole, dropping any constraints it had, and
                // stretches the image full width below the avatar. The WRAP_CONTENT height given
                // to the constructor is overwritten by a fixed 120dp in the apply block.
                binding.sivOne.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply { // 重新设置图片大小参数
                    topToBottom = R.id.siv_head
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    matchConstraintMaxHeight = SizeUtils.dp2px(120f)
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    height = SizeUtils.dp2px(120f)
                    topMargin = SizeUtils.dp2px(8f)
                }

                // MATCH_CONSTRAINT in both directions, with all four edges tied to siv_one, makes
                // the mask cover exactly the image's bounds.
                binding.sivMask.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                ).apply { // 重新设置背景的位置
                    topToTop = R.id.siv_one
                    bottomToBottom = R.id.siv_one
                    startToStart = R.id.siv_one
                    endToEnd = R.id.siv_one
                }
            }
            "leftTxtRightPic" -> { //图文
                with(binding) {
                    sivOne.visibility = View.VISIBLE     // 图片
                    atvContent.visibility = View.VISIBLE //内容
                    sivMask.visibility = View.GONE
                }
                setImageLayoutParams(answerCardVO.cardType) // 重新设置图片大小参数
            }
        }
    }

    /**
     * 重新设置图片大小参数
     */
    private fun setImageLayoutParams(cardType: String?) {
        with(binding) {
            // A fixed 64dp square that sits after atv_content, is top-aligned with it and is
            // pinned to the parent's end.
            sivOne.layoutParams = ConstraintLayout.LayoutParams(
                SizeUtils.dp2px(64f),
                SizeUtils.dp2px(64f)
            ).apply { // 设置图片的大小
                startToEnd = R.id.atv_content
                topToTop = R.id.atv_content
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // Width 0 is MATCH_CONSTRAINT, so the text fills the space from the parent's start up
            // to siv_one; with sivOne's startToEnd this links the two views both ways.
            atvContent.layoutParams = ConstraintLayout.LayoutParams(
                0,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = R.id.siv_head
                endToStart = R.id.siv_one
                // Only the image-with-text type gets a 6dp gap before the image, because "text"
                // hides siv_one.
                if (cardType == "leftTxtRightPic") { // 图文
                    marginEnd = SizeUtils.dp2px(6f)
                }
                topMargin = SizeUtils.dp2px(8f)
            }
        }
    }
}
