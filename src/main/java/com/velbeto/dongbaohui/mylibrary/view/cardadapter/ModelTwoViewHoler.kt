/*
 * Binds one CardBean into a reused card layout that shows an author header, a post with title,
 * expandable digest, up to three cover images or one video cover, a topic tag, like and comment
 * counts, and a follow-or-time label. updateViewData first resets every optional widget to hidden,
 * then fills the sections from userCardVO, resourceCardVO and actionsCardVO, each of which may be
 * null and is then skipped. The two private layout helpers rebuild the image row's constraints on
 * each bind, so its position and size depend on which text widgets were filled just before.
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
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelTwoBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText

/** * 类型2的ViewHoler */
class ModelTwoViewHoler(
        val binding: BaseTabIModelTwoBinding,
        val item: CardBean
) : CardBaseViewHolder {

    /**更新与数据*/
    override fun updateViewData() {
        //初始化ImageView可见性，防止复用引起的可见性问题
        initAllWidgetVisibility()

        /**是否关注  0：未关注（+关注） 1：已关注(已关注) 2：无用户数据时的默认值*/
        var followType: Int? = 2

        /**用户类型数据处理*/
        item.userCardVO?.apply {
            binding.line.visibility = View.VISIBLE
            binding.sivHead.visibility = View.VISIBLE
            binding.sivHead.loadImage(avatarUrl)
            if (!nickName.isNullOrEmpty()) {
                binding.atvName.visibility = View.VISIBLE
                binding.atvName.text = nickName
            }
            if (!roleName.isNullOrEmpty()) {
                binding.atvType.visibility = View.VISIBLE
                binding.atvType.text = roleName
            }
            if (!workTime.isNullOrEmpty()) {
                binding.atvYear.visibility = View.VISIBLE
                binding.atvYear.text = workTime
            }
            if (!bio.isNullOrEmpty()) {
                binding.atvDescribe.visibility = View.VISIBLE
                binding.atvDescribe.text = bio
            }
            // bio and specialtys share atvDescribe, so when both are non-empty the specialtys text
            // replaces bio.
            if (!specialtys.isNullOrEmpty()) {
                binding.atvDescribe.visibility = View.VISIBLE
                binding.atvDescribe.text = specialtys
            }
            // Copies the user's value, which may be null; a null or any value other than 0 or 1
            // falls to the time branch at the end.
            followType = this.followType
        }

        /**作品类型数据处理*/
        item.resourceCardVO?.apply resources@{
            if (!resourceTitle.isNullOrEmpty()) {
                binding.atvTitle.visibility = View.VISIBLE

                //拼接标题
                if (resourceTag.isNullOrEmpty()) {
                    binding.atvTitle.text = resourceTitle.getHtmlText()
                } else {
                    // When a tag exists the title is built by CardHelper.getSpanNameStr from tag
                    // and title; without one only the HTML conversion is applied.
                    binding.atvTitle.text = CardHelper.getSpanNameStr(resourceTag,resourceTitle)
                }
            }
            if (!digest.isNullOrEmpty()) {
                binding.atvContent.visibility = View.VISIBLE
                binding.atvContent.setContent(digest)
                binding.atvContent.setExpandOrContractClickListener(object : ExpandableTextView.OnExpandOrContractClickListener {
                    override fun onClick(type: StatusType) {
                        // Either expand/contract click opens the resource's jumpUrl, passing an
                        // empty string when jumpUrl is null.
                        openArouterWebPath(this@resources.jumpUrl ?: "")
                    }
                }, false)
            }
            // A null cover list counts as zero images, which keeps the image row hidden.
            val imgSize = coverImg?.size ?: 0

            // Runs on every bind and before the size branches, restoring the 100dp row and
            // weighted first slot that a previous single-video bind may have replaced; it must
            // come after the title and digest are set because it reads atvTitle's text.
            initImageParams(this@resources, item.userCardVO)
            if (imgSize > 0) {
                binding.llcImgs.visibility = View.VISIBLE
                //根据不同的图片数量，区分处理
                if (imgSize == 1) {
                    //图片类型（0：图片 1：视频）
                    if (imageType == "0") {
                        binding.sivOne.visibility = View.VISIBLE
                        binding.sivOne.loadImage(coverImg?.get(0), placeHolderResId = R.drawable.base_default_4_3)
                    } else {
                        if (!playDuration.isNullOrEmpty()) {
                            binding.atvVideoTime.text = playDuration
                            binding.atvVideoTime.visibility = View.VISIBLE
                            binding.acivVideo.visibility = View.VISIBLE
                        }
                        // Overrides the layout from initImageParams with the single-cover sizing,
                        // e.g. a 175dp-high row instead of 100dp.
                        settingOneImageParams(this@resources, item.userCardVO)
                        binding.sivOne.loadImage(coverImg?.get(0), placeHolderResId = R.drawable.base_default_4_3)
                        binding.sivOne.visibility = View.VISIBLE
                        binding.sivTwo.visibility = View.GONE
                        binding.sivThree.visibility = View.GONE
                    }
                }
                if (imgSize == 2) {
                    binding.sivOne.visibility = View.VISIBLE
                    binding.sivOne.loadImage(coverImg?.get(0), placeHolderResId = R.drawable.base_default_4_3)
                    binding.sivTwo.visibility = View.VISIBLE
                    binding.sivTwo.loadImage(coverImg?.get(1), placeHolderResId = R.drawable.base_default_4_3)
                }
                if (imgSize == 3) {
                    binding.sivOne.visibility = View.VISIBLE
                    binding.sivOne.loadImage(coverImg?.get(0), placeHolderResId = R.drawable.base_default_4_3)
                    binding.sivTwo.visibility = View.VISIBLE
                    binding.sivTwo.loadImage(coverImg?.get(1), placeHolderResId = R.drawable.base_default_4_3)
                    binding.sivThree.visibility = View.VISIBLE
                    binding.sivThree.loadImage(coverImg?.get(2), placeHolderResId = R.drawable.base_default_4_3)
                }
            }
            // Only the first topic is shown, prefixed with '#', e.g. "abc" becomes "#abc"; an
            // empty first title leaves the tag hidden.
            val topicSize = topic?.size ?: 0
            if (topicSize > 0) {
                val topicTitle = topic?.get(0)?.topicTitle
                if (!topicTitle.isNullOrEmpty()) {
                    binding.topicSv.visibility = View.VISIBLE
                    binding.topicSv.text = "#$topicTitle"
                }
            }
        }

        /**点赞、评论数据处理*/
        item.actionsCardVO?.apply actions@{
            binding.atvLike.text = likeNum
            binding.atvComment.text = commentNum
            // A null liked is treated as not liked and gets the plain icon.
            binding.atvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(if (this@actions.liked == true) R.drawable.base_icon_18_18_liked else R.drawable.base_icon_18_18_like,0,0,0)
        }

        // With followType 0 or 1 the follow button replaces the time label; isSelected lets the
        // button's state drawables distinguish followed from not followed.
        if (followType == 0) {
            binding.atvTime.visibility = View.GONE
            binding.atvFollow.visibility = View.VISIBLE
            binding.atvFollow.isSelected = false
            binding.atvFollow.text = getString(R.string.base_add_follow)
        } else if (followType == 1) {
            binding.atvTime.visibility = View.GONE
            binding.atvFollow.visibility = View.VISIBLE
            binding.atvFollow.isSelected = true
            binding.atvFollow.text = getString(R.string.base_followed)
        } else {
            // Reached when there is no user block (default 2) or the user's followType is null or
            // another value, so the card shows item.time instead.
            binding.atvTime.visibility = View.VISIBLE
            binding.atvTime.text = item.time
            binding.atvFollow.visibility = View.GONE
        }
    }

    /**
     * 初始化ImageView可见性，防止复用引起的可见性问题
     * */
    private fun initAllWidgetVisibility() {
        binding.line.visibility = View.GONE
        binding.sivHead.visibility = View.GONE
        binding.atvName.visibility = View.GONE
        binding.atvType.visibility = View.GONE
        binding.atvYear.visibility = View.GONE
        binding.atvDescribe.visibility = View.GONE
        binding.atvTitle.visibility = View.GONE
        binding.atvContent.visibility = View.GONE
        binding.llcImgs.visibility = View.GONE
        binding.atvVideoTime.visibility = View.GONE
        binding.acivVideo.visibility = View.GONE
        // The three image slots use INVISIBLE rather than GONE, so a hidden slot keeps its place
        // in the row's layout.
        binding.sivOne.visibility = View.INVISIBLE
        binding.sivTwo.visibility = View.INVISIBLE
        binding.sivThree.visibility = View.INVISIBLE
        binding.topicSv.visibility = View.GONE
    }

    /**
     * 初始化图片相关参数
     * */
    private fun initImageParams(resource: ResourceCardVO, user: UserCardVO?) {
        // The row's top anchor is chosen in order: below atv_content when a digest exists, else
        // below atv_title when it has text, else below line when a user block exists, else below
        // atv_time.
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100f))
        params.startToStart = R.id.atv_content
        if (resource.digest.isNullOrEmpty()) {
            if (binding.atvTitle.text.isNullOrEmpty()) {
                if (user != null) {
                    params.topToBottom = R.id.line
                } else {
                    params.topToBottom = R.id.atv_time
                }
            } else {
                params.topToBottom = R.id.atv_title
            }
        } else {
            params.topToBottom = R.id.atv_content
        }
        params.topMargin = SizeUtils.dp2px(4f)
        binding.llcImgs.layoutParams = params

        // Width 0 with weight 1 lets sivOne share the row's width by weight with its siblings; the
        // 2.5dp end margin separates it from the next slot.
        val imageParams = LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.MATCH_PARENT, 1f)
        imageParams.marginEnd = SizeUtils.dp2px(2.5f)
        binding.sivOne.layoutParams = imageParams
    }

    /**
     * 如果是一个视频竖屏
     * 对于一张图片，则需要对imageView的宽度进行设置
     * */
    private fun settingOneImageParams(resource: ResourceCardVO, user: UserCardVO?) {
        // Defaults to full width at 175dp height; only when playDuration is non-empty and
        // videoDirection is "1" does the width narrow to 132dp.
        var width = ViewGroup.LayoutParams.MATCH_PARENT
        val height: Int = SizeUtils.dp2px(175f)
        if (!resource.playDuration.isNullOrEmpty() && resource.videoDirection == "1") {
            width = SizeUtils.dp2px(132f)
        }
        //leanearLayout下child的params参数
        val params = LinearLayoutCompat.LayoutParams(width, height)
        //constraintLayout下child的params参数
        val paramsCl = ConstraintLayout.LayoutParams(width, height)
        // The row aligns to the parent's start, not to atv_content as in initImageParams.
        paramsCl.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        // Same anchoring order as initImageParams, so the single cover sits in the same vertical
        // position as a multi-image row.
        if (resource.digest.isNullOrEmpty()) {
            if (binding.atvTitle.text.isNullOrEmpty()) {
                if (user != null) {
                    paramsCl.topToBottom = R.id.line
                } else {
                    paramsCl.topToBottom = R.id.atv_time
                }
            } else {
                paramsCl.topToBottom = R.id.atv_title
            }
        } else {
            paramsCl.topToBottom = R.id.atv_content
        }

        paramsCl.topMargin = SizeUtils.dp2px(4f)
        // The same width and height go both to the row in the ConstraintLayout and to sivOne
        // inside it; sivOne's new params carry no weight or end margin, so the cover takes exactly
        // that width.
        binding.llcImgs.layoutParams = paramsCl
        binding.sivOne.layoutParams = params
    }
}
