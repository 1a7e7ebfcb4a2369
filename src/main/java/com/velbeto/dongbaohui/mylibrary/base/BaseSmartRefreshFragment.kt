/*
 * Drives pull-to-refresh and load-more paging for a fragment. After the view is created, it finds
 * the first SmartRefreshLayout in the view tree and turns its gestures into calls to the abstract
 * refresh and loadMore. Subclasses then post the page result to refreshLiveData. The observer
 * closes the spinner and updates pageIndex and hasMoreData according to smartType, so smartType
 * must still name the request being answered when its result arrives.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * desc: 基础 刷新 加载------Fragment
 */
abstract class BaseSmartRefreshFragment(contentLayoutId: Int) : BaseTrackFragment(contentLayoutId) {

    private var smartRefresh: SmartRefreshLayout? = null

    // 0 = 刷新, 1 = 加载更多
    @CommonContant.SmartType
    var smartType: Int = 0

    val refreshLiveData: MutableLiveData<SmartRefreshBean> = MutableLiveData<SmartRefreshBean>()

    //页码数
    protected var pageIndex = 1

    //是否有下一页数据可以加载
    private var hasMoreData: Boolean = true

    protected var isNeedRefresh = true      //是否需要刷新功能
    protected var isNeedLoadMore = true     //是否需要加载功能

    /**
     * Resets paging to page 1 in refresh mode; going through setEnableAutoLoadMore also sets
     * hasMoreData back to true.
     */
    override fun initNetWorkRequest() {
        pageIndex = 1
        smartType = 0
        setEnableAutoLoadMore(true)
    }

    private fun initSmartRefresh() {
        getSmartRefreshView(view)

        smartRefresh?.apply {
            setOnRefreshListener {
                smartType = 0
                pageIndex = 1
                hasMoreData = true
                refresh(smartType, pageIndex)
            }

            setOnLoadMoreListener {
                smartType = 1
                // When the last result showed no further page, the footer is switched to its
                // no-more-data state instead of calling loadMore.
                if (hasMoreData) {
                    loadMore(smartType, pageIndex)
                } else {
                    smartRefresh?.finishLoadMoreWithNoMoreData()
                }
            }
        }

        refreshLiveData.observe(viewLifecycleOwner) {
            val pageResp = it?.pageResp
            val size: Int = if (pageResp?.data is List<*>) (pageResp.data as List<*>).size else 0

            // Stays true when there is no page info, when the page is below totalPage, or when the
            // list filled pageSize; for example, pageIndex 3 of totalPage 3 with pageSize 10 and 4
            // items gives false.
            hasMoreData =
                ((pageResp == null) || (pageResp.pageIndex < pageResp.totalPage) || (pageResp.pageSize == size))

            when (smartType) {
                0 -> {
                    smartRefresh?.finishRefresh()
                    // A refresh always loads page 1, so the next load-more asks for page 2;
                    // load-more stays off when the page carries no data.
                    pageIndex = 2
                    smartRefresh?.setEnableLoadMore(pageResp?.data != null)
                }

                1 -> {
                    smartRefresh?.finishLoadMore()
                    // The next page comes from the returned pageIndex, so 3 becomes 4; without
                    // page info the current value is kept.
                    pageIndex = pageResp?.pageIndex?.plus(1) ?: pageIndex
                    LogUtils.e("pageIndex $pageIndex")
                }
            }

        }
    }

    // 递归查找视图树中的 SmartRefreshLayout
    private fun getSmartRefreshView(view: View?): Boolean {
        // Searches depth-first in child order, checking each node before its children; the first
        // match is stored and ends the search, and smartRefresh stays null if none is found.
        if (view == null) return false
        if (view is SmartRefreshLayout) {
            smartRefresh = view
            return true
        }
        if (view is ViewGroup) {
            val count = view.childCount
            if (count > 0) {
                for (i in 0 until count) {
                    if (getSmartRefreshView(view.getChildAt(i)))
                        return true
                }
            }
        }

        return false
    }


    fun setEnableAutoLoadMore(isMoreData: Boolean) {
        hasMoreData = isMoreData
        smartRefresh?.setEnableAutoLoadMore(isMoreData)
    }

    abstract fun refresh(@CommonContant.SmartType smartType: Int, pageIndex: Int)

    abstract fun loadMore(@CommonContant.SmartType smartType: Int, pageIndex: Int)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isNeedRefresh) {
            initSmartRefresh()
        }
    }
}
