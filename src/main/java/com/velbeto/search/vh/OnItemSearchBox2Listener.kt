/*
 * Gives a card a title, a BaseLinearAdapter and a flag for showing more.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBoxItemListener
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter

interface OnItemSearchBox2Listener : OnBoxItemListener {
    val title: String?
    val adapter: BaseLinearAdapter
    fun showMore(): Boolean
}
