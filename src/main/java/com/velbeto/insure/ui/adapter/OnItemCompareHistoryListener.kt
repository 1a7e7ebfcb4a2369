package com.velbeto.insure.ui.adapter

import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter

/**
 * 比较历史(列表节点)
 */
interface OnItemCompareHistoryListener {
    /**
     * 隐藏分割线
     */
    fun hideLine(): Boolean

    /**
     * 查看详情
     */
    fun seekDetail()

    /**
     * 适配器
     */
    fun getAdapter(): BaseLinearAdapter
}
