/*
 * Business-card listener that adds OnViewItemBottomListener events and a getTitle string to card
 * clicks.
 */
package com.velbeto.common.card

import com.velbeto.dongbaohui.mylibrary.view.OnViewItemBottomListener

/**
 * 描述：列表卡片事件监听
 */
interface OnBizItemListener : OnCardItemListener, OnViewItemBottomListener {
    val title: String?

    fun headIcon(): String?
}
