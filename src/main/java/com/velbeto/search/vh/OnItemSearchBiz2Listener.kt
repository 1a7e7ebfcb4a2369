/*
 * Listener contract for a business search card with content, an expand flag, an int space and a
 * BaseLinearAdapter.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBizItemListener
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter

interface OnItemSearchBiz2Listener : OnBizItemListener {
    val content: String?

    fun canExpand(): Boolean

    val space: Int

    val adapter: BaseLinearAdapter
}
