/*
 * Mirrors the page members of OnTabPagerListener, but here every member is abstract and must be
 * implemented.
 */
package com.velbeto.dongbaohui.mylibrary.common.listener

import com.velbeto.dongbaohui.mylibrary.api.bean.PageData

interface OnNestedFragmentListener {
    /**
     * 获取页面存储列表数据
     */
    fun pageList(): MutableList<PageData>

    /**
     * 页面当前下标
     */
    fun currPage(): Int

    /**
     * 页面选择事件
     */
    fun changePage(position: Int)

}
