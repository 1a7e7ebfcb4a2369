/*
 * Listener contract that adds only content text to the business item and card-image listeners.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBizItemListener
import com.velbeto.dongbaohui.mylibrary.view.OnViewCardImgListener

interface OnItemSearchBiz3Listener : OnBizItemListener, OnViewCardImgListener {
    val content: String?
}
