/*
 * Binds a resource card: title, expandable digest and cover image come from resourceCardVO, the
 * stats line comes from actionsCardVO, and the time comes from item.time. When a resourceTag
 * exists the title is built by CardHelper.getSpanNameStr from the tag and the title; otherwise the
 * title is parsed with getHtmlText. A click on the digest's expand or contract control opens the
 * resource's jumpUrl through openArouterWebPath.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.view.View
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelFourthBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText

class ModelFourthViewHoler(val binding: BaseTabIModelFourthBinding, val item: CardBean) : CardBaseViewHolder {

    override fun updateViewData() {
        // A null resourceCardVO leaves the title, digest and image views as they are.
        item.resourceCardVO?.let {
            if (!it.resourceTitle.isNullOrEmpty()) {
                with(binding.atvTitle) {
                    visibility = View.VISIBLE

                    if (!it.resourceTag.isNullOrEmpty()) {
                        text = CardHelper.getSpanNameStr(it.resourceTag, it.resourceTitle)
                    } else {
                        text = it.resourceTitle.getHtmlText()
                    }
                }
            } else {
                binding.atvTitle.visibility = View.GONE
            }

            if (!it.digest.isNullOrEmpty()) {
                binding.atvContent.visibility = View.VISIBLE
                binding.atvContent.setContent(it.digest)
                // Every expand or contract click opens jumpUrl whatever its StatusType, and a null
                // jumpUrl is passed as an empty string.
                binding.atvContent.setExpandOrContractClickListener(object : ExpandableTextView.OnExpandOrContractClickListener {
                    override fun onClick(type: StatusType) {
                        openArouterWebPath(it.jumpUrl ?: "")
                    }
                }, false)
            } else {
                binding.atvContent.visibility = View.GONE
            }

            if (it.coverImg == null || it.coverImg?.size != 0) {
                binding.sivImage.loadImage(it.coverImg?.get(0))
            }
        }

        item.actionsCardVO?.let {
            // Joins only the non-empty stats, each followed by a space, and separates nameLabel
            // with " | ". For example, nameLabel "A", readNum "10", likeNum null and commentNum
            // "3" give "A | 10 3 ".
            StringBuilder().apply {
                if (!it.nameLabel.isNullOrEmpty()) {
                    append("${it.nameLabel} | ")
                }
                if (!it.readNum.isNullOrEmpty()) {
                    append("${it.readNum} ")
                }
                if (!it.likeNum.isNullOrEmpty()) {
                    append("${it.likeNum} ")
                }
                if (!it.commentNum.isNullOrEmpty()) {
                    append("${it.commentNum} ")
                }
                binding.atvMsgCount.text = this
            }
        }
        // Set outside both blocks, so the time is written even when both parts are null, and a
        // null time clears the text.
        binding.atvTime.text = item.time
    }

}
