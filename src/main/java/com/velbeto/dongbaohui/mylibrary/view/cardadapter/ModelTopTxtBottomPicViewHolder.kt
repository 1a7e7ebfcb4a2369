/*
 * Fills a card with title text on top and one picture below from a CardItemBean, plus a meta line,
 * time and an optional expandable digest. updateViewData sets the plain title first. It replaces
 * the title with CardHelper.getSpanNameStr(label, title) when bottomTagBean carries a non-empty
 * label.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.text.TextUtils
import android.view.View
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelTopTxtBottomPicBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper

class ModelTopTxtBottomPicViewHolder(
    val binding: BaseTabIModelTopTxtBottomPicBinding, val item: CardItemBean
) : CardBaseViewHolder {

    override fun updateViewData() {
        binding.atvTitle.text = item.title
        item.bottomTagBean?.apply {

            // The nickname and a " | " separator prefix the meta line only when authorNickname is
            // non-empty; otherwise it holds just the read, like and comment values separated by
            // spaces.
            if (!TextUtils.isEmpty(authorNickname)) {
                binding.atvMsgCount.text = "$authorNickname | $readNum $likeNum $commentNum"
            } else {
                binding.atvMsgCount.text = "$readNum $likeNum $commentNum"
            }
            binding.atvTime.text = time
            if (!TextUtils.isEmpty(label)) {
                binding.atvTitle.text = item.title?.let { CardHelper.getSpanNameStr(label, it) }
            }
        }
        // Visibility and loading both depend on the list being non-empty, and only the first of
        // several URLs is shown.
        binding.bottomIv.visibility = if (item.imgUrls.isNullOrEmpty()) View.GONE else View.VISIBLE
        item.imgUrls?.apply {
            if (!isNullOrEmpty()) {
                binding.bottomIv.loadImage(get(0))
            }
        }

        if (TextUtils.isEmpty(item.digest)) {
            binding.atvContent.visibility = View.GONE
        } else {
            binding.atvContent.setContent(item.digest)
            binding.atvContent.visibility = View.VISIBLE
            // As in the other cards, any expand or contract click opens jumpUrl.
            binding.atvContent.setExpandOrContractClickListener(
                object : ExpandableTextView.OnExpandOrContractClickListener {
                    override fun onClick(type: StatusType) {
                        openArouterWebPath(item.jumpUrl ?: "")
                    }
                },
                false
            )
        }
    }
}
