/*
 * Contract a search result item implements so a card can read its header, text and picture
 * settings.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBizItemListener
import com.velbeto.dongbaohui.mylibrary.view.OnViewCardImgListener
import com.velbeto.dongbaohui.mylibrary.view.OnViewItemBottomListener

interface OnItemSearchBiz7Listener :
    OnBizItemListener,
    OnViewItemBottomListener,
    OnViewCardImgListener {
    fun userHead(): String?
    val agentTag: String?
    val tag: String?
    val name: String?
    val content: String?
    /**
     * Implementers decide whether the content may expand.
     */
    fun canExpand(): Boolean
    fun showPics(): Boolean
}
