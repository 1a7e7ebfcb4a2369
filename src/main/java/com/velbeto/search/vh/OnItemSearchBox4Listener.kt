/*
 * Only a text and a canJump flag beyond OnBoxItemListener.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBoxItemListener

interface OnItemSearchBox4Listener : OnBoxItemListener {
    fun canJump(): Boolean
    val text: String?
}
