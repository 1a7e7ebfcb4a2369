/*
 * Supplies a card's title, title tag, content, expand and picture flags and click action, with no
 * avatar handling.
 */
package com.velbeto.dongbaohui.mylibrary.common.listener

import android.view.View

import com.velbeto.dongbaohui.mylibrary.view.OnViewCardImgListener
import com.velbeto.dongbaohui.mylibrary.view.OnViewItemBottomListener

/**
 * Only image and bottom-bar handling are inherited; no avatar listener is mixed in.
 */
interface OnBaseIBizCard3DefaultListener :
    OnViewCardImgListener, // 图片控件管理
    OnViewItemBottomListener { // 卡片底部事件管理

    // 卡片是否展开
    fun canExpand(): Boolean
    // 获取标题
    val title: String?
    // 获取标题TAG
    fun titleTag(): String?
    // 获取内容
    val content: String?
    // 是否显示图片
    fun showPics(): Boolean

    // 点击卡片事件
    fun clickCard(view: View)

}
