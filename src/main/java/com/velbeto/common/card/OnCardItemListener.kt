/*
 * Shared click callback that both the box and business card listeners extend.
 */
package com.velbeto.common.card

import android.view.View

/**
 * 描述：列表卡片事件监听
 */
interface OnCardItemListener {
    fun clickItem(v: View)
}
