/*
 * Card text plus changeLine, which receives a maximum line count from the caller.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBoxItemListener

interface OnItemSearchBox8Listener : OnBoxItemListener {
    val cover: String?
    val name: String?
    val des: String
    val content: String?
    fun changeLine(maxLines: Int)
}
