/*
 * Defines a StandardGSYVideoPlayer with its own layout and a cover image. The cover ImageView is
 * found once in init and filled from a URL with Glide by loadCoverImage.
 */
package com.velbeto.dongbaohui.homesmodule.ui.view.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velbeto.dongbaohui.homesmodule.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 直播介绍里的视频：home_live_video_desc_layout布局，带封面
 */
class LiveDescVideo : StandardGSYVideoPlayer {

    private lateinit var thumbImage: ImageView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.home_live_video_desc_layout

    override fun init(context: Context) {
        super.init(context)
        // The lateinit cover view is found only after super.init has inflated the layout, and
        // loadCoverImage depends on it.
        thumbImage = findViewById(R.id.thumbImage)
    }

    /**
     * 封面图，播放前显示
     */
    fun loadCoverImage(url: String?) {
        // Glide gets the application context, so the load follows the app's lifecycle; a null url
        // is handed to Glide unchanged.
        Glide.with(context.applicationContext).load(url).into(thumbImage)
    }
}
