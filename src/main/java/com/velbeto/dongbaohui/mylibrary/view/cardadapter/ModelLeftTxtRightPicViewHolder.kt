/*
 * Fills one left-text, right-picture card from a CardItemBean: the digest, the title, a stats
 * line, the time and the first image. The binding and the item are held only for this one update.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.text.TextUtils
import android.view.View
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelLeftTxtRightPicBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper

class ModelLeftTxtRightPicViewHolder (
    val binding: BaseTabIModelLeftTxtRightPicBinding,val item: CardItemBean
) : CardBaseViewHolder {
    override fun updateViewData() {
        // A null or empty digest hides the expandable text. Otherwise it shows the digest and
        // attaches the click handler.
        if (TextUtils.isEmpty(item.digest)) {
            binding.atvContent.visibility=View.GONE
        } else {
            binding.atvContent.setContent(item.digest)
            binding.atvContent.visibility=View.VISIBLE
            binding.atvContent.setExpandOrContractClickListener(object :ExpandableTextView.OnExpandOrContractClickListener{
                override fun onClick(type: StatusType) {
                    // Tapping expand or contract opens the item's jumpUrl, or an empty path when
                    // jumpUrl is null.
                    openArouterWebPath(item.jumpUrl ?:"")
                }
            },false)

        }
        // The plain title is set first, and it is replaced by a labelled version below when the
        // bottom tag has a label.
        binding.atvTitle.text =item.title
        item.bottomTagBean?.let {
            if (!TextUtils.isEmpty(it.authorNickname)) {
                // For example, nickname "A" with readNum 3, likeNum 1 and commentNum 0 gives "A |
                // 3 1 0".
                binding.atvMsgCount.text =
                    "${it.authorNickname} | ${it.readNum} ${it.likeNum} ${it.commentNum}"
            } else {
                binding.atvMsgCount.text =
                    "${it.readNum} ${it.likeNum} ${it.commentNum}"
            }
            binding.atvTime.text=it.time
            if (!TextUtils.isEmpty(it.label)){
                // When the title is null, the text is set to null.
                binding.atvTitle.text=item.title?.let { title -> CardHelper.getSpanNameStr(it.label, title) }
            }
        }
        // Only the first URL is loaded. With no URLs, the image view is left as it was.
        if (!item.imgUrls.isNullOrEmpty()){
            binding.sivImage.loadImage(item.imgUrls?.get(0))
        }
    }
}
