/*
 * Binds each followed video card in a horizontal row: author avatar and name, duration, title and
 * the first cover image. The cover goes into one of two image views, picked by the video
 * direction, and the unused view is hidden. The last card gets extra right-hand margin.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.bean.FollowResourceVideo
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIFollowVideoBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class FollowVideoAdapter : BaseBindingQuickAdapter<FollowResourceVideo, HomeIFollowVideoBinding>({ inflater, parent, attachToRoot ->
    HomeIFollowVideoBinding.inflate(inflater, parent, attachToRoot)
}) {
    override fun convert(holder: BaseBindingHolder, item: FollowResourceVideo) {
        holder.viewBinding.apply {
            sivHead.loadImage(item.avatarUrl)
            atvTime.text = item.playDurationStr
            atvRemark.text = item.resourceTitle
            atvNickname.text = item.nickName
            // Only direction "1" uses sivBg51; any other value, including null, uses sivBg120. A
            // null or empty cover list passes null to the loader.
            if (item.videoDirection == "1") {
                sivBg51.loadImage(item.coverImg?.firstOrNull())
                sivBg51.visibility = View.VISIBLE
                sivBg120.visibility = View.GONE
            } else {
                sivBg120.loadImage(item.coverImg?.firstOrNull())
                sivBg51.visibility = View.GONE
                sivBg120.visibility = View.VISIBLE
            }
            val layoutParams = videoLayout.layoutParams as RecyclerView.LayoutParams
            // The last item gets 20dp. Every other item is reset to 0, so a recycled holder does
            // not keep the last card's margin.
            if (data.size - 1 == holder.absoluteAdapterPosition) {
                layoutParams.rightMargin = SizeUtils.dp2px(20f)
            } else {
                layoutParams.rightMargin = SizeUtils.dp2px(0f)

            }
        }
    }
}
