/*
 * Listener contract for a business search card, adding content text and whether it can expand.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBizItemListener
import com.velbeto.dongbaohui.mylibrary.view.OnViewCardImgListener

interface OnItemSearchBiz1Listener : OnBizItemListener, OnViewCardImgListener {
    val content: String?

    fun canExpand(): Boolean
}
