/*
 * Binds a text card with an author header from one CardItemBean in updateViewData: summary, title
 * with stats, avatar, name, description, badges and up to three images. The summary and bottom
 * line follow the same rules as the other card holders here, opening jumpUrl on expand or
 * collapse. Author details switch on whether authorTag equals the localized plain-user string.
 * Plain users get their signature, while others get their specialty plus tag and working-time
 * badges. The image row is hidden when the list is empty; otherwise unused slots keep their space.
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
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelTxtWithAuthorBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.CardHelper

 class ModelTxtWithAuthorViewHolder(val binding: BaseTabIModelTxtWithAuthorBinding, val item: CardItemBean): CardBaseViewHolder {

    override fun updateViewData() {
        if (TextUtils.isEmpty(item.digest)) {
            binding.atvContent.visibility = View.GONE
        } else {
            binding.atvContent.setContent(item.digest)
            binding.atvContent.visibility = View.VISIBLE
            binding.atvContent.setExpandOrContractClickListener(object :ExpandableTextView.OnExpandOrContractClickListener{
                override fun onClick(type: StatusType) {
                    openArouterWebPath(item.jumpUrl ?: "")
                }
            },false)

        }

        binding.atvTitle.text = item.title
        val bottomTagBean = item.bottomTagBean
        // Without bottomTagBean, the stats and time views keep whatever text they already hold. A
        // label replaces the title with the text built by CardHelper.getSpanNameStr, which becomes
        // null when the title is null.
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

        item.authorInfo?.let {
            binding.sivHead.loadImage(it.authorAvatarUrl, R.drawable.base_default_header)
            binding.atvName.text = it.authorNickname
            // The tag is compared with a resource string, so it must match the localized text
            // exactly; a null tag goes to the else branch.
            if (getString(R.string.base_normal_user) == it.authorTag){//普通用户
                // isNullOrBlank also treats a whitespace-only signature as missing and shows the
                // no-sign text.
                if (it.authorSignature.isNullOrBlank()){
                    binding.atvDescribe.text = getString(R.string.base_no_sign)
                }else{
                    binding.atvDescribe.text = it.authorSignature
                }
                binding.atvType.visibility = View.GONE
                binding.atvYear.visibility = View.GONE
            }else{
                // Other authors show the adept-at prefix joined directly to adeptAt, e.g. prefix +
                // "tax"; an empty or null value falls back to the no-sign text.
                if (it.adeptAt.isNullOrEmpty()){
                    binding.atvDescribe.text = getString(R.string.base_no_sign)
                }else{
                    binding.atvDescribe.text =  getString(R.string.base_adept_at) + it.adeptAt
                }

                // A null tag also reaches this else branch and hides the badge here.
                if (it.authorTag.isNullOrEmpty()){
                    binding.atvType.visibility = View.GONE
                }else{
                    binding.atvType.visibility = View.VISIBLE
                    binding.atvType.text = it.authorTag
                }
                if (it.workTime.isNullOrEmpty()){
                    binding.atvYear.visibility = View.GONE
                }else{
                    binding.atvYear.visibility = View.VISIBLE
                    binding.atvYear.text = it.workTime
                }
            }
        }?:
            run {
                // This runs only when authorInfo is null, because the let block ends in an if
                // statement, which yields Unit rather than null. Avatar, name and description are
                // left as they were.
                binding.atvType.visibility = View.GONE
                binding.atvYear.visibility = View.GONE
            }

        val imgUrls = item.imgUrls
         // A null or empty list hides all three views with GONE, collapsing the whole image row.
         if (imgUrls.isNullOrEmpty()){
             binding.picOneIv.visibility = View.GONE
             binding.picTwoIv.visibility = View.GONE
             binding.picThreeIv.visibility = View.GONE
         }else{
            // With at least one URL, slots past the list's size become INVISIBLE rather than GONE,
            // so shown images keep their place. For example, two URLs fill the first two views and
            // leave the third as blank space. Unlike the three-picture card, an empty URL string
            // in a slot is still passed to loadImage.
            imgUrls.size.let {
                if (it<1) {
                    binding.picOneIv.visibility = View.INVISIBLE
                } else {
                    binding.picOneIv.loadImage(imgUrls[0])
                    binding.picOneIv.visibility = View.VISIBLE
                }
                if (it<2) {
                    binding.picTwoIv.visibility = View.INVISIBLE
                } else {
                    binding.picTwoIv.loadImage(imgUrls[1])
                    binding.picTwoIv.visibility = View.VISIBLE
                }
                if (it<3) {
                    binding.picThreeIv.visibility = View.INVISIBLE

                } else {
                    binding.picThreeIv.loadImage(imgUrls[2])
                    binding.picThreeIv.visibility = View.VISIBLE
                }
            }
        }
    }

}
