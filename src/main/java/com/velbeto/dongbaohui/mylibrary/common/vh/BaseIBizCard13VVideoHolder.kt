/*
 * Binds one video card in a two-column grid. The cover box height comes from "width" and "height"
 * query parameters in the cover URL, scaled to the column width and capped at a 16:9 portrait
 * ratio. Without usable parameters, the height falls back to a fixed ratio picked by the video
 * direction. Cover, avatar, title, name, play count and duration are then filled in. Clicks on the
 * card, avatar or name all go to the listener's clickCard, with the clicked view passed along.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard13VVideoBinding
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText

class BaseIBizCard13VVideoHolder(v: View) : BaseHolder<BaseIBizCard13VVideoBinding>(v) {

    /**
     * Column width in pixels: the app screen width minus 51dp of gaps, halved. For example, 1080px
     * and 153px of gaps gives (1080-153)/2 = 463.
     */
    private val itemWidth: Int = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(51f)) / 2

    //图片最大高度
    private val itemMaxHeight = itemWidth * 16 / 9

    private val widthComm = "width"
    private val heightComm = "height"

    fun init(listener: OnBaseIBizCard13VideoListener) {
        val uri: Uri? = listener.coverImgUrl?.let { Uri.parse(it) }
        val layoutParams = bind.sivImage.layoutParams

        var width = 0
        var height = 0
        try {
            if (uri != null) {
                // toInt throws on non-numeric values, and the catch below only logs it. If height
                // fails after width parsed, height stays 0 and the fallback ratio is used.
                width = uri.getQueryParameter(widthComm)?.toInt()?:0
                height = uri.getQueryParameter(heightComm)?.toInt()?:0
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        if (width != 0 && height != 0) {
            // Keeps the image's aspect ratio at the column width. For example, with a column of
            // 463, 1000x2000 gives 926, which is capped to 463*16/9 = 823.
            var result = itemWidth * height / width
            if (result > itemMaxHeight) {
                result = itemMaxHeight
            }
            layoutParams.height = result
        } else {
            // Direction 2 gets a taller 3:4 box (463 becomes 617). Any other value gets a wider
            // 4:3 box (463 becomes 347).
            when (listener.videoDirection) {//视频方向
                2 -> {
                    layoutParams.height = itemWidth * 4 / 3
                }
                else -> {
                    layoutParams.height = itemWidth * 3 / 4
                }
            }
        }
        bind.sivImage.layoutParams = layoutParams
        bind.sivImage.loadImage(listener.coverImgUrl)

        bind.tvText.text = listener.title.getHtmlText()
        bind.ivHeader.loadCircleImage(
            listener.avatarUrl,
            0,
            0,
            R.drawable.base_default_header_80
        )
        bind.tvName.text = listener.nickName
        bind.tvVideoPlayCount.text = listener.viewNum
        bind.tvVideoPlayTime.text = listener.playDuration

        bind.root.setOnClickListener { listener.clickCard(bind.root) }
        bind.ivHeader.setOnClickListener { listener.clickCard(bind.ivHeader) }
        bind.tvName.setOnClickListener { listener.clickCard(bind.tvName) }
    }

    override fun createBind(v: View): BaseIBizCard13VVideoBinding {
        return BaseIBizCard13VVideoBinding.bind(v)
    }
}
