/*
 * Supplies an image cell's cover string, its four corner radii and its click handling.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View

/**
 * 图片控件
 */
interface OnItemImageListener {
    fun getCover(): String?

    fun getLeftTopRound(): Int

    fun getRightTopRound(): Int

    fun getLeftBottomRound(): Int

    fun getRightBottomRound(): Int

    fun clickItem(v: View)
}
