/*
 * Wraps one image cell's view binding and fills it from an OnItemImageListener. It loads the cover
 * into ivCover, applies four corner radii to shadowLayout, and sends taps on ivCover to the
 * listener.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizImgBinding
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader

/**
 * 图片控件
 */
class ItemImageHolder : BaseHolder<BaseIBizImgBinding> {

    constructor(v: View) : super(v)

    override fun createBind(v: View): BaseIBizImgBinding {
        return BaseIBizImgBinding.bind(v)
    }

    fun init(listener: OnItemImageListener) {
        ImgLoader.load1_1(bind.ivCover, listener.getCover(), 0)
        //设置圆角
        bind.shadowLayout.setSpecialCorner(listener.getLeftTopRound(), listener.getRightTopRound(), listener.getLeftBottomRound(),
            listener.getRightBottomRound())
        //点击事件
        bind.ivCover.setOnClickListener {
            // setOnClickListener replaces any earlier listener, so when init runs again on a
            // recycled view, only the latest listener receives clicks.
            listener.clickItem(it)
        }
    }

}
