/*
 * Binds recommended video cards: the cover, title and play duration come from the video, and the
 * avatar and nickname come from a user that may be absent.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendVideoListBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIVideoLayoutBinding

class BaseVideoAdapter :
    BaseBindingQuickAdapter<RecommendVideoListBean, BaseIVideoLayoutBinding>(
        BaseIVideoLayoutBinding::inflate
    ) {
    override fun convert(holder: BaseBindingHolder, item: RecommendVideoListBean) {
        val viewBinding = holder.viewBinding
        // The item's video is read without a null check, unlike user.
        viewBinding.videoCoverIv.loadImage(item.video.coverImgUrl)
        viewBinding.videoTitleTv.text = item.video.title
        // When user is null the avatar URL is null, and base_default_header_80 is the fallback
        // drawable; the two zeros are passed as they stand.
        viewBinding.headerIv.loadCircleImage(
            item.user?.avatarUrl,
            0,
            0,
            R.drawable.base_default_header_80
        )
        // A null user sets the name text to null, which shows an empty name.
        viewBinding.nameTv.text = item.user?.nickName
        viewBinding.videoPlayTimeTv.text = item.video.playDuration

        // Only the first card gets a 12dp left margin; the other branch resets reused holders to
        // 0.
        val params = viewBinding.sclRoot.layoutParams as RecyclerView.LayoutParams
        if (holder.absoluteAdapterPosition == 0) {
            params.leftMargin = SizeUtils.dp2px(12f)
        } else {
            params.leftMargin = SizeUtils.dp2px(0f)
        }
    }
}
