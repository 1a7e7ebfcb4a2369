/*
 * A course video player that swaps in its own layout on top of StandardGSYVideoPlayer and adds
 * three course-page helpers: a cover image, a trial-end buy button and a "resumed at last
 * position" hint. init looks up the three views once, and the helpers act on them. loadCoverImage
 * fills the cover. setTrySeeVideoBuyClassSvContent switches between the buy state and the start
 * button. initUIState puts the player back to its normal look.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 课程详情的视频播放器：mine_class_video_layout_cover布局，带封面、试看购买按钮和“已定位到上次播放位置”提示
 */
class CustomClassCoverVideo : StandardGSYVideoPlayer {

    /**
     * These three views are assigned only in init, so using a helper or reading either public
     * field before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var trySeeVideoBuyClassSv: ShapeView
    lateinit var videoPositionLocationSv: ShapeView
    private lateinit var thumbImage: ImageView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The layout must contain the three ids looked up in init; a missing one makes findViewById
     * yield null, which fails on assignment to these non-null properties.
     */
    override fun getLayoutId(): Int = R.layout.mine_class_video_layout_cover

    override fun init(context: Context) {
        // The base setup runs first because the lookups below search the view tree the player
        // builds from getLayoutId.
        super.init(context)
        trySeeVideoBuyClassSv = findViewById(R.id.try_see_video_buy_class_sv)
        videoPositionLocationSv = findViewById(R.id.video_position_location_sv)
        thumbImage = findViewById(R.id.thumbImage)
        // The hint starts hidden and nothing in this class shows it again, so the host sets its
        // visibility through the public field.
        videoPositionLocationSv.visibility = View.GONE
    }

    /**
     * 封面：视频第一帧，加载前显示res（0为不显示）
     */
    fun loadCoverImage(url: String, res: Int) {
        // Using the application context keeps the request from depending on this view's activity;
        // frame(0) asks Glide for the frame at time zero of the video at url.
        Glide.with(context.applicationContext)
            .load(url)
            .apply(RequestOptions().frame(0).placeholder(res))
            .into(thumbImage)
    }

    /**
     * 试看购买按钮：试看结束(isEnd)时选中状态显示，播放按钮隐藏
     */
    fun setTrySeeVideoBuyClassSvContent(isEnd: Boolean) {
        // The button is made visible in both cases, and only its selected state tells the two
        // looks apart: isEnd true gives selected with the start button gone, and false gives
        // unselected with the start button shown.
        trySeeVideoBuyClassSv.visibility = View.VISIBLE
        trySeeVideoBuyClassSv.isSelected = isEnd
        // mStartButton belongs to the base player and may be null, hence the safe call.
        mStartButton?.visibility = if (isEnd) View.GONE else View.VISIBLE
    }

    /**
     * 回到未播放状态
     */
    fun initUIState() {
        // The start button is forced back to visible because setTrySeeVideoBuyClassSvContent(true)
        // may have hidden it; the buy button's visibility is left as it is.
        setStateAndUi(CURRENT_STATE_NORMAL)
        mStartButton?.visibility = View.VISIBLE
    }
}
