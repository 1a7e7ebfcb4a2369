package com.velbeto.dongbaohui.mylibrary.common.listener

/**
 * 数量展示接口
 */
interface OnRequestFoldListener {

    /**
     * 赋值数量
     */
    fun showTab(count1: Int, count2: Int, count3: Int)
    /**
     * 选中tab
     */
    fun selectTab(select: Int)
}
