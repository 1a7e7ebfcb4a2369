/*
 * Binds a question-and-answer list card from the parts a listener supplies: question, actions,
 * answer user and answer. Each part is handled only when it is non-null, which shows its views and
 * fills their text and images. The answer part ends by calling updateAnswerLayout, which sets
 * visibilities by cardType; for the text card types it calls setImageLayoutParams to rebuild the
 * thumbnail and text constraints. Five views forward debounced clicks to listener.clickItem with
 * the tapped view.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.graphics.Typeface
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.BizAnswer
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard5QuestionAnswerNewBinding

/**问答卡片*/
class BaseIBizCard5QuestionAnswerNewHolder(v: View) :
    BaseHolder<BaseIBizCard5QuestionAnswerNewBinding>(v) {
    override fun createBind(v: View) =
        BaseIBizCard5QuestionAnswerNewBinding.bind(v)

    /**
     * Each part is read from the listener once into a local, because the actions block later
     * checks question's licenseStatus to decide whether the button is shown.
     */
    fun init(listener: OnBaseIBizCard5QuestionAnswerNewListener) {
        val question = listener.question
        question?.also {
            bind.clQuestion.visibility = View.VISIBLE
            bind.actvQuestion.text = it.title
            val context = bind.root.context
            // A licenseStatus of 1 gives the under-review style: white bold text, no icon and a
            // red rounded background. Any other value gives the go-answer style: normal text with
            // an edit icon on the left and a white background.
            if (it.licenseStatus == 1) {
                bind.acbQuestion.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                bind.acbQuestion.typeface = Typeface.DEFAULT_BOLD
                bind.acbQuestion.text = context.getString(R.string.base_under_review)
                // The arguments are the left, top, right and bottom drawables. Passing all nulls
                // removes the edit icon that the other branch sets on the same button.
                bind.acbQuestion.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                bind.acbQuestion.background =
                    ContextCompat.getDrawable(context, R.drawable.base_ff514a_r15)
            } else {
                bind.acbQuestion.setTextColor(ContextCompat.getColor(context, R.color.base_ff5e41))
                bind.acbQuestion.typeface = Typeface.DEFAULT
                bind.acbQuestion.text = context.getString(R.string.base_go_answer)
                bind.acbQuestion.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.base_icon_edit),
                    null,
                    null,
                    null
                )
                bind.acbQuestion.background =
                    ContextCompat.getDrawable(context, R.color.base_white)
            }
        }

        val actions = listener.actions
        actions?.also {
            // Joins the read and comment counts with one space. For example, readNum "12" and
            // commentNum "3" give "12 3". An empty count is skipped but the space is always added,
            // so two empty counts leave " ".
            val buff = StringBuilder()
            if (it.readNum.isNotEmpty()) {
                buff.append(it.readNum)
            }
            buff.append(" ")
            if (it.commentNum.isNotEmpty()) {
                buff.append(it.commentNum)
            }
            bind.atvMsgCount.text = buff
            // The button becomes visible when answerButton is true, or when the question is under
            // review (licenseStatus 1). This block never hides it.
            if (it.answerButton) {
                bind.acbQuestion.visibility = View.VISIBLE
            } else {
                if (question?.licenseStatus == 1) {
                    bind.acbQuestion.visibility = View.VISIBLE
                }
            }
        }

        val answerUser = listener.answerUser
        answerUser?.also {
            bind.sivHead.loadImage(it.avatarUrl)
            bind.atvName.text = it.nickName
            bind.atvDescribe.text = it.roleName

            bind.sivHead.visibility = View.VISIBLE
            bind.atvName.visibility = View.VISIBLE
            bind.atvDescribe.visibility = View.VISIBLE
        }
        val answer = listener.answer
        answer?.also {
            bind.clAnswer.visibility = View.VISIBLE

            // The description is shown only when it is non-null and non-empty. updateAnswerLayout
            // may change this visibility again afterwards.
            if (it.description != null && it.description!!.isNotEmpty()) {
                bind.atvContent.visibility = View.VISIBLE
                bind.atvContent.text = it.description
            } else {
                bind.atvContent.visibility = View.GONE
            }

            // Only the first picture URL is loaded, with a 4:3 placeholder. A "text" cardType
            // hides the image again afterwards.
            if ((it.picUrl?.size ?: 0) >= 1) {
                bind.sivOne.visibility = View.VISIBLE
                bind.sivOne.loadImage(
                    it.picUrl?.get(0),
                    placeHolderResId = R.drawable.base_default_4_3
                )
            }
            updateAnswerLayout(it)
        } ?: run {
            bind.clAnswer.visibility = View.GONE
        }

        // The centre divider appears only when there is an answer and at least one of actions or
        // question is present, so that it separates two filled sections.
        if (answer != null && (actions != null || question != null)) {
            bind.viewCenter.visibility = View.VISIBLE
        } else {
            bind.viewCenter.visibility = View.GONE
        }

        // Every handler passes the view that was tapped, so clickItem can tell which part of the
        // card was clicked.
        ClickUtils.applyGlobalDebouncing(bind.clQuestion) {
            listener.clickItem(it)
        }
        ClickUtils.applyGlobalDebouncing(bind.acbQuestion) {
            listener.clickItem(it)
        }
        ClickUtils.applyGlobalDebouncing(bind.clAnswer) {
            listener.clickItem(it)
        }

        ClickUtils.applyGlobalDebouncing(bind.atvName) {
            listener.clickItem(it)
        }
        ClickUtils.applyGlobalDebouncing(bind.sivHead) {
            listener.clickItem(it)
        }
    }

    /**
     * Only "text", "leftTxtRightPic" and "pic" are handled. Any other cardType, including null,
     * leaves the visibilities set in init unchanged.
     */
    private fun updateAnswerLayout(answerCardVO: BizAnswer) {
        // 根据 cardType 调整布局
        when (answerCardVO.cardType) {
            "text" -> {
                // 仅显示文字描述
                bind.sivOne.visibility = View.GONE
                bind.atvContent.visibility = View.VISIBLE
                bind.sivMask.visibility = View.GONE
                setImageLayoutParams(answerCardVO.cardType)
            }
            "leftTxtRightPic" -> {
                // 显示文字描述和右边图片
                bind.sivOne.visibility = View.VISIBLE
                bind.atvContent.visibility = View.VISIBLE
                bind.sivMask.visibility = View.GONE
                setImageLayoutParams(answerCardVO.cardType)
            }
            "pic" -> {
                // 仅显示图片
                bind.sivOne.visibility = View.VISIBLE
                bind.atvContent.visibility = View.GONE
                bind.sivMask.visibility = View.VISIBLE
                // In "pic" mode the image fills the width, is 120dp tall and sits 8dp below the
                // avatar. The mask is constrained to all four edges of sivOne, so it covers
                // exactly the same area.
                bind.sivOne.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topToBottom = R.id.siv_head
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    matchConstraintMaxHeight = SizeUtils.dp2px(120f)
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    height = SizeUtils.dp2px(120f)
                    topMargin = SizeUtils.dp2px(8f)
                }
                bind.sivMask.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                ).apply {
                    topToTop = R.id.siv_one
                    bottomToBottom = R.id.siv_one
                    startToStart = R.id.siv_one
                    endToEnd = R.id.siv_one
                }
            }
        }
    }

    /**
     * Both text card types get the same constraints: a 64dp square thumbnail to the right of the
     * text, aligned with its top. The text spans from the parent's start to the thumbnail's start,
     * 8dp below the avatar.
     */
    private fun setImageLayoutParams(cardType: String?) {
        bind.sivOne.layoutParams = ConstraintLayout.LayoutParams(
            SizeUtils.dp2px(64f),
            SizeUtils.dp2px(64f)
        ).apply {
            startToEnd = R.id.atv_content
            topToTop = R.id.atv_content
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }

        val layoutparams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutparams.apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = R.id.siv_head
            endToStart = R.id.siv_one
            // Only the text-with-picture layout adds a 6dp gap between the text and the thumbnail.
            if (cardType == "leftTxtRightPic") {
                this.marginEnd = SizeUtils.dp2px(6f)
            }
            topMargin = SizeUtils.dp2px(8f)
        }
        bind.atvContent.layoutParams = layoutparams
    }
}
