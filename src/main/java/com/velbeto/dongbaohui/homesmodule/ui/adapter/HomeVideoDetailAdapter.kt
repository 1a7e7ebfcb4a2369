/*
 * Binds CardBean pages of a vertical video feed. The full bind fills the player, author, counts
 * and first product from videoDetailBean, taking the title from it or else from the card's video.
 * The payload form, given payload 2 on an item marked isPlay, only starts playback; any other
 * payload runs the full bind. Long presses on the player go to the listener from
 * setVideoLongClickListener.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIVideoDetailBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

/**
 * 视频详情的竖滑列表：每页一个视频，作者、标题、点赞/评论/收藏/分享数和关联产品；
 * 以payload 2刷新当前页时，isPlay的视频开始播放
 */
class HomeVideoDetailAdapter :
    BaseBindingQuickAdapter<CardBean, HomeIVideoDetailBinding>(HomeIVideoDetailBinding::inflate) {

    /**
     * Null until set; long presses are then ignored.
     */
    private var videoLongClickListener: VideoLongClickListener? = null

    fun setVideoLongClickListener(listener: VideoLongClickListener) {
        videoLongClickListener = listener
    }

    override fun convert(holder: BaseBindingHolder, item: CardBean) {
        holder.viewBinding.apply {
            val detail = item.videoDetailBean
            // The detail arrives later than the card; until then the card's own video fields show.
            val url = detail?.resourceMediaUrl?.firstOrNull()
            // Only the first media url is played; the title comes from the detail, else the card's
            // video, else empty.
            customCoverVideo.setUp(url ?: "", true, detail?.resourceTitle ?: item.video?.title ?: "")
            customCoverVideo.loadCoverImage(item.video?.coverImgUrl)
            customCoverVideo.longPressListener = { videoLongClickListener?.touchLongPress() }
            videoTitleTv.text = detail?.resourceTitle ?: item.video?.title
            userNameTv.text = detail?.authorNickName
            userAvatarIv.loadCircleImage(detail?.authorAvatarUrl)
            userFansTv.text = detail?.authorFansNum
            userSignTv.text = detail?.authorBio
            // The follow button hides only when isFollow is exactly 1; a missing detail leaves it
            // shown.
            userFollowStatusSv.visibility = if (detail?.isFollow == 1) View.GONE else View.VISIBLE
            topicTv.text = detail?.communityTagName
            topicTv.visibility = if (detail?.communityTagName.isNullOrEmpty()) View.GONE else View.VISIBLE
            praiseTv.text = detail?.alikeNum
            praiseTv.isSelected = detail?.isAlike == 1
            commentTv.text = detail?.commentNum
            collectTv.text = detail?.collectNum
            collectTv.isSelected = detail?.isCollect == 1
            shareTv.text = detail?.shareNum
            val product = detail?.products?.firstOrNull()
            // Only the first product is shown; the group is hidden when there is none.
            productGroup.visibility = if (product == null) View.GONE else View.VISIBLE
            product?.let {
                productNameTv.text = it.shortName
                productDescTv.text = it.feature
                productIv.loadImage(it.picUrls)
            }
            // The full bind also starts playback for a page marked isPlay.
            if (item.video?.isPlay == true) customCoverVideo.startPlayLogic()
        }
    }

    override fun convert(holder: BaseBindingHolder, item: CardBean, payloads: List<Any>) {
        // Payload 2: only start the video of the page that became current.
        if (payloads.contains(2) && item.video?.isPlay == true) {
            holder.viewBinding.customCoverVideo.startPlayLogic()
        } else {
            convert(holder, item)
        }
    }

    interface VideoLongClickListener {
        fun touchLongPress()
    }
}
