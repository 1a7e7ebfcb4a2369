/*
 * Binds each ShowVideo to a row: the title text, the player set up with the video's url and title,
 * and the cover image loaded from its cover field.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import com.velbeto.dongbaohui.homesmodule.bean.ShowVideo
import com.velbeto.dongbaohui.homesmodule.databinding.HomeILiveVideoDescBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

/**
 * 直播介绍里的视频列表：封面、标题，点开播放按钮播放
 */
class HomeLiveVideoDescAdapter :
    BaseBindingQuickAdapter<ShowVideo, HomeILiveVideoDescBinding>(HomeILiveVideoDescBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: ShowVideo) {
        holder.viewBinding.apply {
            titleTv.text = item.title
            customCoverVideo.setUp(item.url, true, item.title)
            customCoverVideo.loadCoverImage(item.cover)
        }
    }
}
