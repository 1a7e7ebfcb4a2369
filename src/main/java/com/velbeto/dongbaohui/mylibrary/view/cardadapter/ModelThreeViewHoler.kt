/*
 * Fills one content card from a CardBean: a title, an expandable digest, zero to three cover
 * images with an optional video duration badge, a stats line and a time. updateViewData first
 * hides every widget, then shows only the sections whose data is present. The image row is
 * repositioned in code each time: initImageParams anchors it below the lowest visible text, and
 * settingOneImageParams replaces those parameters when there is exactly one cover. Because the
 * anchor is chosen by reading the title's text, the title must be set before either helper runs.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.SizeUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ResourceCardVO
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelThreeBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText

class ModelThreeViewHoler(val binding: BaseTabIModelThreeBinding, val item: CardBean) :
    CardBaseViewHolder {
    override fun updateViewData() {
        // Every widget starts hidden, so a section stays hidden when its field is null or empty.
        initAllWidgetVisibility()
        item.resourceCardVO?.let { resourceCardVO ->
            if (!resourceCardVO.resourceTitle.isNullOrEmpty()) {
                binding.atvTitle.visibility = View.VISIBLE
                // With a tag, the title text comes from CardHelper.getSpanNameStr built from tag
                // and title; otherwise it comes from getHtmlText on the title alone.
                if (resourceCardVO.resourceTag.isNullOrEmpty()) {
                    binding.atvTitle.text =
                        resourceCardVO.resourceTitle.getHtmlText()
                } else {
                    binding.atvTitle.text =
                        CardHelper.getSpanNameStr(
                            resourceCardVO.resourceTag,
                            resourceCardVO.resourceTitle
                        )
                }
            }
            if (!resourceCardVO.digest.isNullOrEmpty()) {
                binding.atvContent.visibility = View.VISIBLE
                binding.atvContent.setContent(resourceCardVO.digest ?: "")
                // A tap on the expand or contract control opens the card's jumpUrl, with an empty
                // string when jumpUrl is null, instead of expanding the text in place.
                binding.atvContent.setExpandOrContractClickListener(object :
                    ExpandableTextView.OnExpandOrContractClickListener {
                    override fun onClick(type: StatusType?) {
                        openArouterWebPath(resourceCardVO.jumpUrl ?: "")
                    }
                }, false)
            }

            // Runs after the title is assigned, because it reads atvTitle.text to pick the row's
            // anchor.
            initImageParams(resourceCardVO)
            // A null list or a size other than 1, 2 or 3 matches no branch, so the image row stays
            // GONE.
            when (resourceCardVO.coverImg?.size) {
                1 -> {
                    binding.llcImgs.visibility = View.VISIBLE
                    // Replaces the 100dp row parameters from initImageParams with the 175dp
                    // single-image size.
                    settingOneImageParams(resourceCardVO)
                    binding.sivOne.loadImage(resourceCardVO.coverImg!![0])
                    binding.sivOne.visibility = View.VISIBLE
                    binding.sivTwo.visibility = View.GONE
                    binding.sivThree.visibility = View.GONE

                    // The duration badge and video icon only appear in the single-image layout.
                    if (!resourceCardVO.playDuration.isNullOrEmpty()) {
                        binding.atvVideoTime.text = resourceCardVO.playDuration
                        binding.atvVideoTime.visibility = View.VISIBLE
                        binding.acivVideo.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    binding.llcImgs.visibility = View.VISIBLE
                    binding.sivOne.visibility = View.VISIBLE
                    binding.sivTwo.visibility = View.VISIBLE
                    binding.sivOne.loadImage(
                        resourceCardVO.coverImg!![0],
                        placeHolderResId = R.drawable.base_default_4_3
                    )
                    binding.sivTwo.loadImage(
                        resourceCardVO.coverImg!![1],
                        placeHolderResId = R.drawable.base_default_4_3
                    )
                    binding.sivThree.visibility = View.INVISIBLE
                    binding.sivThree.loadImage(
                        resourceCardVO.coverImg!![1],
                        placeHolderResId = R.drawable.base_default_4_3
                    )
                }
                3 -> {
                    binding.llcImgs.visibility = View.VISIBLE
                    binding.sivOne.visibility = View.VISIBLE
                    binding.sivTwo.visibility = View.VISIBLE
                    binding.sivOne.loadImage(
                        resourceCardVO.coverImg!![0],
                        placeHolderResId = R.drawable.base_default_4_3
                    )
                    binding.sivTwo.loadImage(
                        resourceCardVO.coverImg!![1],
                        placeHolderResId = R.drawable.base_default_4_3
                    )
                    binding.sivThree.visibility = View.VISIBLE
                    binding.sivThree.loadImage(
                        resourceCardVO.coverImg!![2],
                        placeHolderResId = R.drawable.base_default_4_3
                    )
                }
            }
        }
        // Pieces are joined as "name | " followed by each count plus a space; for example
        // nameLabel "A", readNum "12", likeNum null and commentNum "3" give "A | 12 3 ". The line
        // is shown even when every piece is empty.
        item.actionsCardVO?.let { actionsCardVO ->
            with(StringBuilder()) {
                if (!actionsCardVO.nameLabel.isNullOrEmpty()) {
                    append(actionsCardVO.nameLabel)
                    append(" | ")
                }
                if (!actionsCardVO.readNum.isNullOrEmpty()) {
                    append("${actionsCardVO.readNum} ")
                }
                if (!actionsCardVO.likeNum.isNullOrEmpty()) {
                    append("${actionsCardVO.likeNum} ")
                }
                if (!actionsCardVO.commentNum.isNullOrEmpty()) {
                    append("${actionsCardVO.commentNum} ")
                }
                binding.atvMsgCount.visibility = View.VISIBLE
                binding.atvMsgCount.text = this
            }
        }
        // The time is shown for every card, even when item.time is null.
        binding.atvTime.visibility = View.VISIBLE
        binding.atvTime.text = item.time
    }

    /**
     * Text rows and the image row become GONE and take no space, while the three images become
     * INVISIBLE, which keeps their share of the row.
     */
    private fun initAllWidgetVisibility() {
        binding.atvTitle.visibility = View.GONE
        binding.atvContent.visibility = View.GONE
        binding.llcImgs.visibility = View.GONE
        binding.atvVideoTime.visibility = View.GONE
        binding.acivVideo.visibility = View.GONE
        binding.atvMsgCount.visibility = View.GONE

        binding.sivOne.visibility = View.INVISIBLE
        binding.sivTwo.visibility = View.INVISIBLE
        binding.sivThree.visibility = View.INVISIBLE
    }

    /**
     * Sets a full-width image row 100dp tall, placed 4dp below the content when a digest exists,
     * else below the title when it has text, else against the parent top.
     */
    private fun initImageParams(resource: ResourceCardVO) {
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(100f)
        )
        params.startToStart = ConstraintSet.PARENT_ID
        if (resource.digest.isNullOrEmpty()) {
            if (binding.atvTitle.text.isNullOrEmpty()) params.topToBottom =
                ConstraintSet.PARENT_ID
            else params.topToBottom = R.id.atv_title
        } else params.topToBottom = R.id.atv_content
        params.topMargin = SizeUtils.dp2px(4f)
        binding.llcImgs.layoutParams = params

        // Zero width with weight 1 lets the first image take an equal share of the row's width,
        // with a 2.5dp gap on its end side.
        val paramsImg = LinearLayoutCompat.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1f
        )
        paramsImg.marginEnd = (SizeUtils.dp2px(2.5f))
        binding.sivOne.layoutParams = paramsImg
    }

    /**
     * One image is 175dp tall. It is 132dp wide only when playDuration is non-empty and
     * videoDirection equals "1"; otherwise it fills the width. For example, a card with a duration
     * and direction "0" gets a full-width image.
     */
    private fun settingOneImageParams(resource: ResourceCardVO) {
        val height = SizeUtils.dp2px(175f)
        val width = if (!resource.playDuration.isNullOrEmpty()
            && resource.videoDirection == "1"
        ) SizeUtils.dp2px(132f) else ViewGroup.LayoutParams.MATCH_PARENT
        val params = LinearLayoutCompat.LayoutParams(width, height)
        // The row is given the same width and height as the image, with the same anchor rules as
        // initImageParams.
        val paramsWG = ConstraintLayout.LayoutParams(width, height)
        paramsWG.startToStart = ConstraintSet.PARENT_ID
        if (resource.digest.isNullOrEmpty()) {
            if (binding.atvTitle.text.isNullOrEmpty()) paramsWG.topToBottom =
                ConstraintSet.PARENT_ID
            else paramsWG.topToBottom = R.id.atv_title
        } else paramsWG.topToBottom = R.id.atv_content

        paramsWG.topMargin = SizeUtils.dp2px(4f)
        binding.llcImgs.layoutParams = paramsWG
        binding.sivOne.layoutParams = params


    }

}
