/*
 * Fills a feed-style card from a CardBean in four sections: user info, resource content (title,
 * expandable digest and one to three cover images), action counts, and time. updateViewData first
 * hides every widget through initAllWidgetVisibility, and each section then makes visible only the
 * views whose data is non-empty. The image row's layout params are rebuilt on each bind.
 * initImageParams anchors the row below the lowest earlier widget that has content.
 * settingOneImageParams then replaces those params for a single cover whose imageType is not "0".
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ResourceCardVO
import com.velbeto.dongbaohui.mylibrary.api.bean.UserCardVO
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelOneBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText

class ModelOneViewHoler(val binding: BaseTabIModelOneBinding, val item: CardBean) : CardBaseViewHolder {

    override fun updateViewData() {
        // Must run first, because every branch below only switches views to VISIBLE and never
        // hides them.
        initAllWidgetVisibility()
        //1. 用户信息
        val userCardVO = item.userCardVO
        if (userCardVO != null) {
            binding.line.visibility = View.VISIBLE
            binding.sivHead.visibility = View.VISIBLE
            binding.sivHead.loadImage(
                userCardVO.avatarUrl,
                placeHolderResId = R.drawable.base_default_head_34,
            )
            if (!userCardVO.nickName.isNullOrEmpty()) {
                binding.atvName.visibility = View.VISIBLE
                binding.atvName.text = userCardVO.nickName
            }
            if (!userCardVO.roleName.isNullOrEmpty()) {
                binding.atvType.visibility = View.VISIBLE
                binding.atvType.text = userCardVO.roleName
            }
            if (!userCardVO.workTime.isNullOrEmpty()) {
                binding.atvYear.visibility = View.VISIBLE
                binding.atvYear.text = userCardVO.workTime
            }
            if (!userCardVO.bio.isNullOrEmpty()) {
                binding.atvDescribe.visibility = View.VISIBLE
                binding.atvDescribe.text = userCardVO.bio
            }
            // specialtys goes into the same atvDescribe as bio and is written afterwards, so when
            // both are non-empty the card shows specialtys and bio is overwritten.
            if (!userCardVO.specialtys.isNullOrEmpty()) {
                binding.atvDescribe.visibility = View.VISIBLE
                binding.atvDescribe.text = userCardVO.specialtys
            }
        }
        //2. 动态信息
        val resourceCardVO = item.resourceCardVO
        if (resourceCardVO != null) {
            if (!resourceCardVO.resourceTitle.isNullOrEmpty()) {
                binding.atvTitle.visibility = View.VISIBLE
                // Without a tag, the title is rendered as HTML text; with a tag, CardHelper builds
                // the combined styled string.
                if (resourceCardVO.resourceTag.isNullOrEmpty()) {
                    binding.atvTitle.text = resourceCardVO.resourceTitle.getHtmlText()
                } else {
                    binding.atvTitle.text =
                        CardHelper.getSpanNameStr(resourceCardVO.resourceTag, resourceCardVO.resourceTitle)
                }
            }
            if (!resourceCardVO.digest.isNullOrEmpty()) {
                binding.atvContent.visibility = View.VISIBLE
                binding.atvContent.setContent(resourceCardVO.digest)
                // Tapping expand or contract opens jumpUrl instead of toggling inline; a null
                // jumpUrl is passed as an empty string.
                binding.atvContent.setExpandOrContractClickListener(object : ExpandableTextView.OnExpandOrContractClickListener {
                    override fun onClick(type: StatusType?) {
                        openArouterWebPath(resourceCardVO.jumpUrl ?: "")
                    }
                }, false)
            }
            // The row is shown only when there is at least one cover. initImageParams runs before
            // the count checks, so every count shares the same anchoring and sizing unless the
            // single-image branch overrides it.
            if ((resourceCardVO.coverImg?.size ?: 0) > 0) {
                binding.llcImgs.visibility = View.VISIBLE
                initImageParams(resourceCardVO, userCardVO)
                if ((resourceCardVO.coverImg?.size ?: 0) == 1) {
                    binding.sivOne.visibility = View.VISIBLE
                    // imageType "0" keeps the 100dp weighted layout from initImageParams; any
                    // other value takes the taller single-image layout.
                    if (resourceCardVO.imageType == "0") {
                        binding.sivOne.loadImage(
                            resourceCardVO.coverImg?.get(0),
                            placeHolderResId = R.drawable.base_default_4_3,
                        )
                    } else {
                        settingOneImageParams(resourceCardVO, userCardVO)
                        // The duration label and play icon appear only when playDuration is
                        // non-empty.
                        if (!resourceCardVO.playDuration.isNullOrEmpty()) {
                            binding.atvVideoTime.text = resourceCardVO.playDuration
                            binding.atvVideoTime.visibility = View.VISIBLE
                            binding.acivVideo.visibility = View.VISIBLE
                        }
                        binding.sivOne.loadImage(
                            resourceCardVO.coverImg?.get(0),
                            placeHolderResId = R.drawable.base_default_4_3,
                        )
                        binding.sivOne.visibility = View.VISIBLE
                        // The other two images are set to GONE so they take no space next to the
                        // single image. In the imageType "0" branch they stay INVISIBLE from the
                        // reset and keep their slots.
                        binding.sivTwo.visibility = View.GONE
                        binding.sivThree.visibility = View.GONE
                    }
                }
                // Each branch matches an exact count, so with two covers sivThree stays INVISIBLE
                // but still holds its place in the row.
                if ((resourceCardVO.coverImg?.size ?: 0) == 2) {
                    binding.sivOne.visibility = View.VISIBLE
                    binding.sivOne.loadImage(
                        resourceCardVO.coverImg?.get(0),
                        placeHolderResId = R.drawable.base_default_4_3,
                    )
                    binding.sivTwo.visibility = View.VISIBLE
                    binding.sivTwo.loadImage(
                        resourceCardVO.coverImg?.get(1),
                        placeHolderResId = R.drawable.base_default_4_3,
                    )
                }
                if ((resourceCardVO.coverImg?.size ?: 0) == 3) {
                    binding.sivOne.visibility = View.VISIBLE
                    binding.sivOne.loadImage(
                        resourceCardVO.coverImg?.get(0),
                        placeHolderResId = R.drawable.base_default_4_3,
                    )
                    binding.sivTwo.visibility = View.VISIBLE
                    binding.sivTwo.loadImage(
                        resourceCardVO.coverImg?.get(1),
                        placeHolderResId = R.drawable.base_default_4_3,
                    )
                    binding.sivThree.visibility = View.VISIBLE
                    binding.sivThree.loadImage(
                        resourceCardVO.coverImg?.get(2),
                        placeHolderResId = R.drawable.base_default_4_3,
                    )
                }
            }
        }
        //3. 动作
        val actionsCardVO = item.actionsCardVO
        if (actionsCardVO != null) {
            binding.atvMsgCount.visibility = View.VISIBLE
            // Each non-empty count is followed by a space. For example, readNum "12", likeNum null
            // and commentNum "3" give "12 3 ".
            val stringBuilder = StringBuilder()
            if (!actionsCardVO.readNum.isNullOrEmpty()) {
                stringBuilder.append("${actionsCardVO.readNum} ")
            }
            if (!actionsCardVO.likeNum.isNullOrEmpty()) {
                stringBuilder.append("${actionsCardVO.likeNum} ")
            }
            if (!actionsCardVO.commentNum.isNullOrEmpty()) {
                stringBuilder.append("${actionsCardVO.commentNum} ")
            }
            binding.atvMsgCount.text = stringBuilder
        }
        //4. 时间
        binding.atvTime.text = item.time
    }

    /**
     * Section views are set to GONE so they take no space when they have no data.
     */
    private fun initAllWidgetVisibility() {
        //1. 用户信息
        binding.line.visibility = View.GONE
        binding.sivHead.visibility = View.GONE
        binding.atvName.visibility = View.GONE
        binding.atvType.visibility = View.GONE
        binding.atvYear.visibility = View.GONE
        binding.atvDescribe.visibility = View.GONE

        //2. 动态信息
        binding.atvTitle.visibility = View.GONE
        binding.atvContent.visibility = View.GONE
        binding.llcImgs.visibility = View.GONE
        binding.atvVideoTime.visibility = View.GONE
        binding.acivVideo.visibility = View.GONE

        //3. 动作
        binding.atvMsgCount.visibility = View.GONE

        // The images are set to INVISIBLE rather than GONE so that unused slots keep their space
        // when fewer than three covers are shown.
        binding.sivOne.visibility = View.INVISIBLE
        binding.sivTwo.visibility = View.INVISIBLE
        binding.sivThree.visibility = View.INVISIBLE
    }

    /**
     * 卡片下面图片的父布局设置动态参数
     */
    private fun initImageParams(resourceCardVO: ResourceCardVO, userCardVO: UserCardVO?) {
        // The row has a fixed 100dp height, matches the parent's width, and its start is aligned
        // with atv_content.
        val rowParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100f)
        )
        rowParams.startToStart = R.id.atv_content
        // The anchor is picked top-down: below atv_content if the digest is non-empty, else below
        // atv_title if its text is non-empty, else below line if user info exists, else below
        // atv_time. The title check reads the view's text, so it depends on the title being set
        // earlier in updateViewData.
        if (resourceCardVO.digest.isNullOrEmpty()) {
            if (binding.atvTitle.text.isNullOrEmpty()) {
                if (userCardVO == null) {
                    rowParams.topToBottom = R.id.atv_time
                } else {
                    rowParams.topToBottom = R.id.line
                }
            } else {
                rowParams.topToBottom = R.id.atv_title
            }
        } else {
            rowParams.topToBottom = R.id.atv_content
        }
        rowParams.topMargin = SizeUtils.dp2px(4f)
        binding.llcImgs.layoutParams = rowParams

        // Zero width with weight 1 lets sivOne share the row's width by weight and fill its
        // height. This replaces any size left by settingOneImageParams.
        val imageParams = LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        imageParams.marginEnd = SizeUtils.dp2px(2.5f)
        binding.sivOne.layoutParams = imageParams
    }

    /**
     * 卡片下面只有一张图的时候设置父布局的宽高
     */
    private fun settingOneImageParams(resourceCardVO: ResourceCardVO, userCardVO: UserCardVO?) {
        // The 175dp height replaces the 100dp row height that initImageParams set just before.
        val h = SizeUtils.dp2px(175f)
        //有时长且 videoDirection 为 "1" 时宽 132dp，否则撑满
        val w =
            if (!resourceCardVO.playDuration.isNullOrEmpty() && resourceCardVO.videoDirection == "1") SizeUtils.dp2px(132f)
            else ViewGroup.LayoutParams.MATCH_PARENT
        val imageParams = LinearLayoutCompat.LayoutParams(w, h)
        // The row and the image get the same size, so the row wraps the single image exactly. For
        // example, a vertical video is 132dp by 175dp.
        val rowParams = ConstraintLayout.LayoutParams(w, h)
        // This row starts at the parent's start edge, not at atv_content as in initImageParams.
        rowParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        // Uses the same top-anchor order as initImageParams, so the row still follows whichever
        // widget above it has content.
        if (resourceCardVO.digest.isNullOrEmpty()) {
            if (binding.atvTitle.text.isNullOrEmpty()) {
                if (userCardVO == null) {
                    rowParams.topToBottom = R.id.atv_time
                } else {
                    rowParams.topToBottom = R.id.line
                }
            } else {
                rowParams.topToBottom = R.id.atv_title
            }
        } else {
            rowParams.topToBottom = R.id.atv_content
        }
        rowParams.topMargin = SizeUtils.dp2px(4f)
        binding.llcImgs.layoutParams = rowParams
        binding.sivOne.layoutParams = imageParams
    }
}
