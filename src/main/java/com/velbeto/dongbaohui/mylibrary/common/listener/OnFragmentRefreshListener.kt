package com.velbeto.dongbaohui.mylibrary.common.listener

import androidx.fragment.app.Fragment

/**
 * 详情页 下拉刷新
 */
interface OnFragmentRefreshListener {

    /**
     * 子Fragment
     */
    fun contentFragment(): Fragment

    /**
     * 开启下拉功能
     */
    fun enableRefresh(): Boolean

    /**
     * 开启进入自动刷新
     */
    fun autoRefresh(): Boolean

    /**
     * 开启上拉功能
     */
    fun enableLoadMore(): Boolean

    /**
     * 刷新
     */
    fun refresh()

    /**
     * 加载下一页数据
     */
    fun loadMore()
}
