/*
 * Defines a StandardGSYVideoPlayer that uses its own cover layout. It looks up the cover ImageView
 * once in init and fills it from a URL with Glide. A long press on the player is forwarded to
 * longPressListener when one is set.
 */
package com.velbeto.dongbaohui.homesmodule.ui.view.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velbeto.dongbaohui.homesmodule.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 视频详情的播放器：home_video_layout_cover布局，带封面，长按回调longPressListener
 */
class CustomCoverVideo : StandardGSYVideoPlayer {

    private lateinit var thumbImage: ImageView
    var longPressListener: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.home_video_layout_cover

    override fun init(context: Context) {
        super.init(context)
        // Looked up after super.init has inflated the layout from getLayoutId; loadCoverImage
        // relies on this lateinit being set here.
        thumbImage = findViewById(R.id.thumbImage)
        setOnLongClickListener {
            longPressListener?.invoke()
            // With no listener this returns false, so the long press is left unconsumed.
            longPressListener != null
        }
    }

    /**
     * 封面图，播放前显示
     */
    fun loadCoverImage(url: String?) {
        // Loading with the application context ties the request to the app's lifecycle rather than
        // to a screen's.
        Glide.with(context.applicationContext).load(url).into(thumbImage)
    }
}
