/*
 * Supplies a card's title, title tag, content, expand and picture flags and click action, and adds
 * a tag row whose adapter and visibility the implementer returns.
 */
package com.velbeto.dongbaohui.mylibrary.common.listener

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseVActionListener
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseVUserListener
import com.velbeto.dongbaohui.mylibrary.view.OnViewCardImgListener

/**
 * Bottom actions come through OnBaseVActionListener here rather than a bottom-bar listener, next
 * to avatar and image handling.
 */
interface OnBaseIBizCard2DefaultListener :
    OnBaseVUserListener, // 头像管理
    OnViewCardImgListener, // 图片控件管理
    OnBaseVActionListener { // 卡片底部事件管理

    // 卡片是否展开
    fun canExpand(): Boolean
    // 获取标题
    val title: String?
    // 获取标题TAG
    fun titleTag(): String?
    // 获取内容
    val content: String?

    // 标签适配器
    fun tagAdapter(): BaseLinearAdapter
    // 是否显示标签
    fun showTags(): Boolean
    // 是否显示图片
    fun showPics(): Boolean

    // 点击卡片事件
    fun clickCard(view: View)
}
