package com.velbeto.dongbaohui.mylibrary.view.expandablelayout

/**
 *
 * @Description  展开事件
 */
fun interface OnExpandListener {
    /**
     * Called when Collapse or Expand is clicked.
     * @param isExpanded Returns either any collapse or Expand
     */
    fun onExpand(isExpanded: Boolean)
}
