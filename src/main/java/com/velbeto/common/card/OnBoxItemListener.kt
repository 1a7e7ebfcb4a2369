package com.velbeto.common.card

/**
 * 描述：列表卡片事件监听
 */
interface OnBoxItemListener : OnCardItemListener {
}
