/*
 * View holder that fills an image card from an OnViewCardImgListener. The play icon and the
 * duration label both follow isVideo, and the duration text comes from toPlayTime. The cover image
 * is loaded through ImgLoader with the listener's cover and model.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.ViewCardImgBinding
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.dongbaohui.mylibrary.tools.toPlayTime

/**
 * @Description image card view holder
 */
class ViewCardImgHolder(v: View) : BaseHolder<ViewCardImgBinding>(v) {

    fun init(listener: OnViewCardImgListener) {
        with(bind){
            ivPlay.show(listener.isVideo)
            tvDuration.show(listener.isVideo)
            tvDuration.text = listener.duration.toPlayTime()

            ImgLoader.load(ivCover, listener.cover, listener.model, 0)
        }
    }

    /**
     * Binds the card layout's views from the holder's root view.
     */
    override fun createBind(v: View): ViewCardImgBinding = ViewCardImgBinding.bind(v)
}
