/*
 * Binds community posts into two-column cards whose cover height is worked out for each item. When
 * the cover URL's width and height query parameters both parse to nonzero values, the height is
 * scaled to the card width and capped at 16/9 of that width. Otherwise a VideoType item with
 * videoDirection 2 gets width times 4/3, and any other item gets width times 3/4. Each bind also
 * sets the publish badge, the play icon, the title, the author, and either a like counter or a
 * view counter.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.adapter

import android.net.Uri
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.recommendmodule.R
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityRecommendBean
import com.velbeto.dongbaohui.recommendmodule.databinding.RecommendCommunityItemLayoutBinding
import com.velbeto.dongbaohui.recommendmodule.tools.RecommendConstant

/**
 * Card width is fixed once per adapter. A 1080px screen with 51dp equal to 153px gives (1080 -
 * 153) / 2 = 463, and the cap is 463 * 16 / 9 = 823 after integer division.
 */
class CommunityRecommendAdapter : BaseBindingQuickAdapter<CommunityRecommendBean , RecommendCommunityItemLayoutBinding>(RecommendCommunityItemLayoutBinding::inflate) {


    //控件宽度
    private val itemWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(51f)) / 2
    //控件最大高度，大于此高度 高度等于最大高度
    private val itemMaxHeight = itemWidth * 16 / 9

    private val widthComm = "width"
    private val heightComm = "height"
    /**
     * A likeNum equal to this string counts as having no likes.
     */
    private val likeCountZero = "0"

    override fun convert(holder: BaseBindingHolder, item: CommunityRecommendBean) {
        val binding = holder.getViewBinding<RecommendCommunityItemLayoutBinding>()
        //判断发布的状态
        if (item.published == 0) {
            // published == 0 shows statusSv, and any other value hides it, which also resets
            // recycled rows.
            binding.statusSv.visibility = View.VISIBLE
        }else{
            binding.statusSv.visibility = View.GONE
        }
        val url = Uri.parse(item.coverImgUrl)
        val layoutParams = binding.cpImage.layoutParams
        // Both sizes start at 0, so a missing parameter leads to the default height below.
        var imageWidth = 0
        var imageHeight = 0
        // toInt throws on a non-numeric value such as "800.5". The catch only logs it, and any
        // size not yet read stays 0, which selects the default height.
        try {
            url?.run {
                url.getQueryParameter(widthComm)?.run {
                    imageWidth = toInt()
                }
                url.getQueryParameter(heightComm)?.run {
                    imageHeight = toInt()
                }
            }
        }catch (e: Exception){
            LogUtils.e(e)
        }
        if (imageWidth != 0 && imageHeight != 0) {
            //适配高度，等比缩放
            val height = (imageHeight * itemWidth) / imageWidth
            // For example, width=800&height=1200 gives 1200 * 463 / 800 = 694, which is below 823
            // and kept. height=3000 would give 1736, which is capped to 823.
            if (height > itemMaxHeight) {
                layoutParams.height = itemMaxHeight
            } else {
                layoutParams.height = height
            }
        } else {
            //默认宽高处理
            if (item.type == RecommendConstant.VideoType && item.videoDirection == 2) {
                // 463 * 4 / 3 = 617.
                layoutParams.height = (itemWidth * 4) / 3
            } else {
                // 463 * 3 / 4 = 347.
                layoutParams.height = (itemWidth * 3) / 4
            }
        }
        // Reassigning layoutParams applies the new height before the image is loaded into the
        // view.
        binding.cpImage.layoutParams = layoutParams
        binding.cpImage.loadImage(item.coverImgUrl)
        // 视频显示播放图标
        if (RecommendConstant.VideoType == item.type) {
            binding.cpPlayIcon.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space, so non-video cards line up with video cards.
            binding.cpPlayIcon.visibility = View.INVISIBLE
        }
        binding.cpText.text = item.title
        binding.headerIv.loadCircleImage(item.author.avatarUrl,placeholderResId = R.drawable.base_default_header_80)
        binding.nameTv.text = item.author.nickname
        // 查看热度
        if (item.likeNum.isNotEmpty() && likeCountZero != item.likeNum){
            // likeNum shows with a thumbs-up icon only when it is non-empty and not "0". Otherwise
            // viewNum shows with a preview icon.
            binding.praiseTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.base_icon_thumbs_up,0,0,0)
            binding.praiseTv.text = item.likeNum
        }else{
            binding.praiseTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.recommend_icon_preview,0,0,0)
            binding.praiseTv.text = item.viewNum
        }
    }
}
