/*
 * Fills a talk-style card from one CardItemBean. It shows the digest, a title with an optional
 * label span, time, topic hint, like and comment counts, the author profile and a single bottom
 * picture. updateViewData writes the title twice: first as plain text, then, when bottomTagBean
 * has a label, as CardHelper.getSpanNameStr(label, title). It decides the title's visibility only
 * afterwards, from the raw title. The author block follows the same normal-user versus expert
 * rules as the question-and-answer card.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.text.TextUtils
import android.view.View
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelTalkBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper

class ModelTalkViewHolder(
    val binding: BaseTabIModelTalkBinding, val item: CardItemBean
) : CardBaseViewHolder {

    override fun updateViewData() {
        if (TextUtils.isEmpty(item.digest)) {
            binding.atvContent.visibility = View.GONE
        } else {
            binding.atvContent.setContent(item.digest)
            binding.atvContent.visibility = View.VISIBLE
            // Any StatusType click opens item.jumpUrl, with a null jumpUrl replaced before the
            // call.
            binding.atvContent.setExpandOrContractClickListener(
                object : ExpandableTextView.OnExpandOrContractClickListener {
                    override fun onClick(type: StatusType) {
                        openArouterWebPath(item.jumpUrl ?: "")
                    }
                },
                false
            )
        }
        // The plain title is set first so it remains when bottomTagBean is null or carries no
        // label.
        binding.atvTitle.text = item.title
        item.bottomTagBean?.apply {
            binding.atvTime.text = time

            if (!TextUtils.isEmpty(label)) {
                // With a null title the let block is skipped and the text becomes null; the
                // visibility check below then hides the view.
                binding.atvTitle.text = item.title?.let { CardHelper.getSpanNameStr(label, it) }
            }

            if (!TextUtils.isEmpty(topicTitle)) {
                binding.atvHintLabel.text = topicTitle
                binding.atvHintLabel.visibility = View.VISIBLE
            } else {
                binding.atvHintLabel.visibility = View.GONE
            }

            binding.atvLike.text = likeNum
            binding.atvComment.text = commentNum
            // Only the exact string "1" in isAlike picks the liked icon; null or any other value
            // shows the unliked one.
            binding.atvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if ("1" == isAlike) R.drawable.base_icon_18_18_liked else R.drawable.base_icon_18_18_like,
                0,
                0,
                0
            )
        }
        // Visibility follows the raw item.title, not the spanned text, so a label alone never
        // makes a missing title visible.
        if (item.title.isNullOrEmpty()) {
            binding.atvTitle.visibility = View.GONE
        } else {
            binding.atvTitle.visibility = View.VISIBLE
        }
        item.authorInfo?.apply {
            binding.sivHead.loadImage(authorAvatarUrl, R.drawable.base_default_header)
            binding.atvName.text = this.authorNickname
            // Same split as the question card: a tag equal to base_normal_user shows the signature
            // or base_no_sign, and any other tag shows expertise plus optional type and year tags.
            if (getString(R.string.base_normal_user) == authorTag) {
                if (authorSignature.isNullOrBlank()) binding.atvDescribe.text =
                    getString(R.string.base_no_sign)
                else binding.atvDescribe.text = authorSignature
                binding.atvType.visibility = View.GONE
                binding.atvYear.visibility = View.GONE
            } else {
                if (TextUtils.isEmpty(adeptAt)) binding.atvDescribe.text =
                    getString(R.string.base_no_sign)
                else binding.atvDescribe.text = "${getString(R.string.base_adept_at)}$adeptAt"
                if (TextUtils.isEmpty(authorTag)) binding.atvType.visibility = View.GONE
                else {
                    binding.atvType.visibility = View.VISIBLE
                    binding.atvType.text = authorTag
                }
                if (TextUtils.isEmpty(workTime)) binding.atvYear.visibility = View.GONE
                else {
                    binding.atvYear.visibility = View.VISIBLE
                    binding.atvYear.text = workTime
                }
            }
        } ?: run {
            // When authorInfo is null only the type and year tags are hidden; avatar, name and
            // description are left untouched.
            binding.atvType.visibility = View.GONE
            binding.atvYear.visibility = View.GONE
        }
        // Only the first URL is ever loaded, and get(0) is reached only after the non-empty check.
        binding.bottomIv.visibility = if (item.imgUrls.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!item.imgUrls.isNullOrEmpty()) binding.bottomIv.loadImage(item.imgUrls?.get(0))
    }
}
