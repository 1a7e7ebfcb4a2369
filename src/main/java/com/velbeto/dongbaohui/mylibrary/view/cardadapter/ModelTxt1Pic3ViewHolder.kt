/*
 * Binds a card with a collapsible summary, a title with stats and up to three thumbnails, all from
 * one CardItemBean. updateViewData sets every view from the item in one pass. The summary is
 * hidden when empty, and the title and bottom line follow bottomTagBean. Each of the three image
 * views shows the URL at its own index or is hidden. Tapping the summary's expand or collapse
 * control opens the item's jumpUrl.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.text.TextUtils
import android.view.View
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelText1Pic3Binding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper

class ModelTxt1Pic3ViewHolder(val binding: BaseTabIModelText1Pic3Binding, val item: CardItemBean):
    CardBaseViewHolder {
    override fun updateViewData() {
        // TextUtils.isEmpty treats a null digest as empty, so in that case neither content nor the
        // click listener is set.
        if (TextUtils.isEmpty(item.digest)) {
            binding.atvContent.visibility = View.GONE
        } else {
            binding.atvContent.setContent(item.digest)
            binding.atvContent.visibility = View.VISIBLE
            binding.atvContent.setExpandOrContractClickListener(object :ExpandableTextView.OnExpandOrContractClickListener{
                override fun onClick(type: StatusType) {
                    // A null jumpUrl is passed on as an empty string.
                    openArouterWebPath(item.jumpUrl ?: "")
                }
            },false)
        }
        binding.atvTitle.text = item.title
        val bottomTagBean = item.bottomTagBean
        // When bottomTagBean is null, the stats and time views are left untouched. A present
        // nickname is prefixed with a bar, e.g. "nick | 10 2 3".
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
        // getOrNull covers a null list and a list shorter than the index, and isNullOrEmpty also
        // hides a slot whose URL is an empty string. For example, two URLs show the first two
        // views and hide the third with GONE, freeing its space.
        if (item.imgUrls?.getOrNull(0).isNullOrEmpty()){
            binding.picOneIv.visibility = View.GONE
        }else{
            binding.picOneIv.loadImage(item.imgUrls?.get(0))
            binding.picOneIv.visibility = View.VISIBLE
        }
        if (item.imgUrls?.getOrNull(1).isNullOrEmpty()){
            binding.picTwoIv.visibility = View.GONE
        }else{
            binding.picTwoIv.loadImage(item.imgUrls?.get(1))
            binding.picTwoIv.visibility = View.VISIBLE
        }
        if (item.imgUrls?.getOrNull(2).isNullOrEmpty()){
            binding.picThreeIv.visibility = View.GONE
        }else{
            binding.picThreeIv.loadImage(item.imgUrls?.get(2))
            binding.picThreeIv.visibility = View.VISIBLE
        }

    }

}
