/*
 * Listener contract joining OnBizItemListener and OnViewItemBottomListener. It adds content, an
 * expand flag, an adapter and space, name and agentTag, count and tag, a showPics flag and
 * userHead.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBizItemListener
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.view.OnViewItemBottomListener

interface OnItemSearchBiz5Listener : OnBizItemListener, OnViewItemBottomListener {
    val space: Int

    val adapter: BaseLinearAdapter
    val content: String?

    fun canExpand(): Boolean

    val name: String?

    val agentTag: String?

    val count: Int

    val tag: String?

    fun showPics(): Boolean
    fun userHead(): String?
}
