/*
 * Binds one CardItemBean to a question-and-answer card, using the binding and item fixed at
 * construction, with updateViewData as the only entry point. A moduleType of "Publish" shows a
 * compact published-question block. Any other value fills the question, its counts and the
 * answerer. It then chooses the text and picture views from which of description and answerCardPic
 * are present. updateAnswerLayout runs last in every path, so answerCardType has the final say
 * over those views' visibility and constraints.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabITextQuestionAnswerBinding

class TextQustionAnswerViewHolder(
    val binding: BaseTabITextQuestionAnswerBinding,
    val item: CardItemBean
) : CardBaseViewHolder{
    override fun updateViewData(){
        // Only the exact string "Publish" selects the published layout, which hides the question
        // and answer blocks; every other moduleType, null included, goes to the answered layout.
        if(item.moduleType == "Publish"){//发布的问答
            binding.clPublishQuestion.visibility = View.VISIBLE
            binding.llcQuestion.visibility = View.GONE
            binding.clAnswer.visibility = View.GONE

            // Builds one spannable line: the question drawable, a 10-pixel gap, then the title as
            // a string.
            SpanUtils.with(binding.tvContent)
                .appendImage(R.drawable.base_question)
                .appendSpace(10)
                .append(item.title.toString())
                .create()
            // A null answerCount shows as 0 before the suffix; otherwise it is converted with
            // toInt().
            binding.tvQuestion.text = "${item.answerCount?.toInt() ?: 0}回答"
            binding.tvTime.text = item.date
        }else{
            binding.clPublishQuestion.visibility = View.GONE
            binding.llcQuestion.visibility = View.VISIBLE
            binding.clAnswer.visibility = View.VISIBLE
            updateQuestionAnswerData()
        }
    }

    /**
     * Fills the question title, counts and answerer details, then picks the content views by what
     * the item carries, ending with updateAnswerLayout.
     */
    private fun updateQuestionAnswerData(){
        binding.llcQuestion.visibility = View.VISIBLE
        binding.actvQuestion.text = item.title
        val stringBuilder = StringBuilder()
        if (!item.viewNum.isNullOrEmpty()) {
            stringBuilder.append(item.viewNum)
        }
        // The separator space is always appended, so viewNum "12" and answerNum "3" give "12 3",
        // and two empty values give a single space.
        stringBuilder.append(" ")
        if (!item.answerNum.isNullOrEmpty()) {
            stringBuilder.append(item.answerNum)
        }
        binding.atvMsgCount.text = stringBuilder
        // Avatar, name and role are each switched to VISIBLE only when their value is non-empty;
        // nothing here hides them.
        if (!item.answerUserAvatarUrl.isNullOrEmpty()) {
            binding.sivHead.loadImage(item.answerUserAvatarUrl)
            binding.sivHead.visibility = View.VISIBLE
        }
        if (!item.answerUserNickName.isNullOrEmpty()) {
            binding.atvName.text = item.answerUserNickName
            binding.atvName.visibility = View.VISIBLE
        }
        if (!item.answerUserRoleName.isNullOrEmpty()) {
            binding.atvDescribe.text = item.answerUserRoleName
            binding.atvDescribe.visibility = View.VISIBLE
        }
        binding.clAnswer.visibility = View.VISIBLE
        // Answered cards get only top padding; the final branch below adds bottom padding as well,
        // because the answer block is hidden there.
        binding.llcQuestion.setPadding(0, SizeUtils.dp2px(16f), 0, 0)
        // Text and picture both present shows both views; an empty description with a picture
        // shows only the picture; a description with an empty picture shows only the text;
        // anything else falls to the last branch.
        if (!item.description.isNullOrEmpty() && !item.answerCardPic.isNullOrEmpty()) {
            updateAtvContent()
            updateSivOne()
            binding.sivMask.visibility = View.GONE
            updateAnswerLayout()
        }else if(item.description?.isEmpty() == true && !item.answerCardPic.isNullOrEmpty()){
            binding.atvContent.visibility = View.GONE
            updateSivOne()
            binding.sivMask.visibility = View.GONE
            updateAnswerLayout()
        }else if(!item.description.isNullOrEmpty() && item.answerCardPic?.isEmpty() == true){
            updateAtvContent()
            binding.sivOne.visibility = View.GONE
            binding.sivMask.visibility = View.GONE
            updateAnswerLayout()
        }else {
            // With no usable text or picture, the whole answer block is hidden.
            binding.clAnswer.visibility = View.GONE
            binding.llcQuestion.setPadding(0, SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(16f))
            // This still runs so the child views get the same type-based settings as in the other
            // branches.
            updateAnswerLayout()
        }


    }

    private fun updateAtvContent(){
        binding.atvContent.visibility = View.VISIBLE
        binding.atvContent.text = item.description
    }

    private fun updateSivOne(){
        binding.sivOne.visibility = View.VISIBLE
        binding.sivOne.loadImage(item.answerCardPic, placeHolderResId = R.drawable.base_default_4_3)
    }

    /**
     * Overrides the earlier visibility choices by answerCardType; a value matching none of the
     * three cases leaves them and the layout params untouched.
     */
    private fun updateAnswerLayout() {
        when(item.answerCardType){
            "pic" -> {//图片
                binding.sivOne.visibility = View.VISIBLE
                binding.atvContent.visibility = View.GONE
                binding.sivMask.visibility = View.VISIBLE
                // The picture spans the full width at a fixed 120dp height, 8dp below the avatar.
                val sivOneParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topToBottom = R.id.siv_head
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    matchConstraintMaxHeight = SizeUtils.dp2px(120f)
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    height = SizeUtils.dp2px(120f)
                    topMargin = SizeUtils.dp2px(8f);
                }
                binding.sivOne.layoutParams = sivOneParams

                // A size of 0 means match-constraints, so pinning all four edges to siv_one makes
                // the mask cover the picture exactly.
                val maskParams = ConstraintLayout.LayoutParams(0, 0).apply {
                    topToTop = R.id.siv_one
                    bottomToBottom = R.id.siv_one
                    startToStart = R.id.siv_one
                    endToEnd = R.id.siv_one
                }
                binding.sivMask.layoutParams = maskParams
            }
            "leftTxtRightPic" -> {//左侧文本右侧图片
                binding.sivOne.visibility = View.VISIBLE
                binding.atvContent.visibility = View.VISIBLE
                binding.sivMask.visibility = View.GONE
                setImageLayoutParams(item.cardType)
            }
            "text" -> {//纯文本
                binding.sivOne.visibility = View.GONE
                binding.atvContent.visibility = View.VISIBLE
                binding.sivMask.visibility = View.GONE
                setImageLayoutParams(item.cardType)
            }
        }
    }

    private fun setImageLayoutParams(cardType: String?) {
        // The picture becomes a 64dp square whose start is tied to the text's end and whose top is
        // aligned with the text's top.
        val imageSize = SizeUtils.dp2px(64f)
        val sivParams = ConstraintLayout.LayoutParams(imageSize, imageSize).apply {
            startToEnd = R.id.atv_content
            topToTop = R.id.atv_content
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        binding.sivOne.layoutParams = sivParams


        // Width 0 stretches the text from the parent's start to the picture's start; the 6dp end
        // gap applies only when the passed cardType is "leftTxtRightPic".
        val atvParams = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = R.id.siv_head
            endToStart = R.id.siv_one
            if (cardType == "leftTxtRightPic") {
                marginEnd = SizeUtils.dp2px(6f)

            }
            topMargin = SizeUtils.dp2px(8f);
        }
        binding.atvContent.layoutParams = atvParams
    }
}
