/*
 * Fills a card that shows a title above a video cover from the CardItemBean passed in at
 * construction. updateViewData copies the item into the binding's views in one pass, so it can be
 * called again to redraw. The title, stats line and time come from bottomTagBean, the duration
 * label comes from playDuration, and the cover comes from the first image URL. The cover's width
 * depends on videoDirection.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelTopTxtBottomVideoBinding
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper

class ModelTopTxtBottomVideoViewHolder(val binding: BaseTabIModelTopTxtBottomVideoBinding, val item: CardItemBean):
    CardBaseViewHolder {
    override fun updateViewData() {
        // The plain title is set first so it stays when there is no label; a label replaces it
        // below, and a null title then leaves the text null.
        binding.atvTitle.text = item.title
        val bottomTagBean = item.bottomTagBean
        bottomTagBean?.let {
            if (!TextUtils.isEmpty(it.authorNickname)) {
                binding.atvMsgCount.text =
                    "${it.authorNickname} | ${it.readNum} ${it.likeNum} ${it.commentNum}"
            } else {
                binding.atvMsgCount.text = "${it.readNum} ${it.likeNum} ${it.commentNum}"
            }
            binding.atvTime.text = it.time
            if (!TextUtils.isEmpty(it.label)) {
                binding.atvTitle.text = item.title?.let { title -> CardHelper.getSpanNameStr(it.label, title) }
            }
        }
        // A null duration counts as 0 and is scaled by 1000 into milliseconds before formatting
        // with mmssFormat; the L keeps the product a Long.
        binding.playTimeSv.text = TimeUtils.getString(
            (item.playDuration ?: 0) * 1000L,CommonContant.mmssFormat,0,1000)
        item.imgUrls?.run {
            if (isNotEmpty()){
                binding.bottomIv.loadImage(this[0])
            }
        }
        if (item.videoDirection==1){
            binding.bottomIv.layoutParams.width = SizeUtils.dp2px(132f)
        }else{
            // -1 is MATCH_PARENT, so any videoDirection other than 1 stretches the cover across
            // its parent.
            binding.bottomIv.layoutParams.width = -1
        }
    }

}
