/*
 * Binds a video card and sizes its cover before loading it. Width and height come from the cover
 * URL's query parameters. When both are usable, the height scales to the fixed item width and is
 * capped at 16:9. Otherwise videoDirection picks a 4:3 or 3:4 box. Title, author and play stats
 * are copied as text.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIVideoListLayoutBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.recommendmodule.R

class HomeVideoListAdapter :
    BaseBindingQuickAdapter<CardBean, HomeIVideoListLayoutBinding>(
        HomeIVideoListLayoutBinding::inflate
    ) {
    /**
     * Integer pixels: on a 1080 px screen at density 3, 51 dp is 153 px, so (1080 - 153) / 2 =
     * 463.
     */
    private val itemWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(51f)) / 2
    /**
     * 463 * 16 / 9 = 823, the tallest a cover may be.
     */
    private val itemMaxHeight = itemWidth * 16 / 9
    private val widthComm = "width"
    private val heightComm = "height"

    override fun convert(holder: BaseBindingHolder, item: CardBean) {
        holder.viewBinding.run {
            val uri = item.video?.coverImgUrl?.let { Uri.parse(it) }
            val layoutParams = cpImage.layoutParams
            var width = 0
            var height = 0
            // toInt throws on a non-numeric parameter. The exception is logged, and a dimension
            // still at 0 sends the item to the fallback below.
            try {
                uri?.getQueryParameter(widthComm)?.let {
                    width = it.toInt()
                }
                uri?.getQueryParameter(heightComm)?.let {
                    height = it.toInt()
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
            // Both must be nonzero: width is the divisor, and a zero height would give a flat
            // cover.
            if (width != 0 && height != 0) {
                // A 300 by 900 cover gives 463 * 900 / 300 = 1389, which is cut to 823.
                val calculatedHeight = itemWidth * height / width
                layoutParams.height =
                    if (calculatedHeight > itemMaxHeight) itemMaxHeight else calculatedHeight
            } else {
                // Direction 2 gets 463 * 4 / 3 = 617; any other value, or null, gets 463 * 3 / 4 =
                // 347.
                layoutParams.height = if (item.video?.videoDirection == 2) {
                    itemWidth * 4 / 3
                } else {
                    itemWidth * 3 / 4
                }
            }
            cpImage.layoutParams = layoutParams
            cpImage.loadImage(item.video?.coverImgUrl)
            cpText.text = item.video?.title
            headerIv.loadCircleImage(
                item.userCardVO?.avatarUrl,
                0,
                0,
                R.drawable.base_default_header_80
            )
            nameTv.text = item.userCardVO?.nickName
            videoPlayCountTv.text = item.video?.viewNum
            videoPlayTimeTv.text = item.video?.playDuration
        }
    }
}
