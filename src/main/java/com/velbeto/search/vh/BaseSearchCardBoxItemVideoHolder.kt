/*
 * Fills a video card from an OnSearchCardBoxItemVideoListener, which supplies every shown value
 * and receives the clicks. init loads the cover and a round avatar, sends card, avatar and name
 * taps to clickCard with the tapped view, then sets the card's margins from its adapter position.
 */
package com.velbeto.search.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIVideoLayoutBinding
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText

/**
 * @Description:    Box列表 BaseIVideoLayout 通用卡片
 */
class BaseSearchCardBoxItemVideoHolder(rootView: View) :
    BaseHolder<BaseIVideoLayoutBinding>(rootView) {
    override fun createBind(rootView: View): BaseIVideoLayoutBinding = BaseIVideoLayoutBinding.bind(rootView)
    fun init(listener: OnSearchCardBoxItemVideoListener) {
        bind.videoCoverIv.loadImage(listener.getCoverImgUrl())
        bind.videoTitleTv.text = listener.getTitle().getHtmlText()
        bind.headerIv.loadCircleImage(listener.getAvatarUrl(), placeholderResId = R.drawable.base_default_header_80)
        bind.nameTv.text = listener.getNickName()
        bind.videoPlayTimeTv.text = listener.getPlayDuration()
        bind.root.setOnClickListener {
            listener.clickCard(bind.root)
        }
        bind.headerIv.setOnClickListener {
            listener.clickCard(bind.headerIv)
        }
        bind.nameTv.setOnClickListener {
            listener.clickCard(bind.nameTv)
        }
        val layoutParams = bind.sclRoot.layoutParams as RecyclerView.LayoutParams
        // Reset here because holders are reused: only the first item sets a left margin, and no
        // later branch clears it.
        layoutParams.leftMargin = 0
        when (listener.getAdapterPosition()) {
            0 -> {
                layoutParams.leftMargin = SizeUtils.dp2px(20f)
                layoutParams.rightMargin = SizeUtils.dp2px(12f)
            }
            // If getItemCount returns null, this branch never matches. With a count of 1, position
            // 0 hits the first branch, so that lone card gets 20 on the left and 12 on the right.
            listener.getItemCount()?.minus(1) -> {
                layoutParams.rightMargin = SizeUtils.dp2px(20f)
            }
            else -> {
                layoutParams.rightMargin = SizeUtils.dp2px(12f)
            }
        }
        bind.sclRoot.layoutParams = layoutParams
    }
}
