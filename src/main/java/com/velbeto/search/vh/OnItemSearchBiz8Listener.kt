/*
 * Declares exactly the members of OnItemSearchBiz7Listener, but as an unrelated type, so an
 * implementer of one does not satisfy the other.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBizItemListener
import com.velbeto.dongbaohui.mylibrary.view.OnViewCardImgListener
import com.velbeto.dongbaohui.mylibrary.view.OnViewItemBottomListener

interface OnItemSearchBiz8Listener :
    OnBizItemListener,
    OnViewItemBottomListener,
    OnViewCardImgListener {
    fun userHead(): String?
    val agentTag: String?
    val tag: String?
    val name: String?
    val content: String?
    fun canExpand(): Boolean
    fun showPics(): Boolean
}
