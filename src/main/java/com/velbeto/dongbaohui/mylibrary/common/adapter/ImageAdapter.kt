/*
 * Feeds a list of image strings into a linear adapter, one image cell per entry, inflating the
 * same layout that ItemImageHolder binds to. Each bind hands the holder a listener object that
 * reads the cover for that position from the list and forwards taps on the image to the optional
 * click callback.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.content.Context
import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.card.CommonCardHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

/**
 * 图片九宫格
 */
class ImageAdapter : BaseLinearAdapter {

    val list: List<String>?

    val listener: ((View) -> Unit)?

    constructor(list: List<String>?) : this(list, AppExt.NULL())

    /**
     * Both fields are set once here; the one-argument constructor passes AppExt.NULL() as the
     * listener.
     */
    constructor(list: List<String>?, listener: ((View) -> Unit)?) {
        this.list = list
        this.listener = listener
    }

    /**
     * The row count comes from getSize on the nullable list.
     */
    override fun getItemCount(): Int {
        return list.getSize()
    }

    override fun getItemView(context: Context): View {
        return context.createView(R.layout.base_i_biz_img)
    }

    /**
     * Each bind wraps itemView in a new ItemImageHolder, and all four corners use the same
     * CommonCardHelper.newRound value.
     */
    override fun onBindViewHolder(vh: VH, position: Int) {
        vh.apply {
            ItemImageHolder(itemView).init(object : OnItemImageListener {

                override fun getCover(): String? {
                    // The holder calls getCover when it loads the image, so the cover is the list
                    // entry at this bind's position.
                    return list.getBean(position)
                }

                override fun getLeftTopRound(): Int {
                    return CommonCardHelper.newRound
                }

                override fun getRightTopRound(): Int {
                    return CommonCardHelper.newRound
                }

                override fun getLeftBottomRound(): Int {
                    return CommonCardHelper.newRound
                }

                override fun getRightBottomRound(): Int {
                    return CommonCardHelper.newRound
                }

                // If no listener was given, the tap is ignored because invoke runs only through
                // the safe call.
                override fun clickItem(v: View) {
                    listener?.invoke(v)
                }

            })
        }
    }

}
