/*
 * RecyclerView adapter that adds an optional header view at position 0 and footer view at the last
 * position around the subclass's data items. Adapter positions are shifted back by one when a
 * header exists before they reach getChildView and bindingViewHolder. The header and footer are
 * never bound.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseNewRecyclerAdapter : RecyclerView.Adapter<BaseNewRecyclerAdapter.VH>() {

    private var headerView: View? = null
    private var footerView: View? = null

    override fun getItemViewType(position: Int): Int {
        //头 尾 处理
        return when {
            headerView != null && position == 0 -> ITEM_HEAD
            // Example: header, footer and 3 data items give itemCount 5; position 0 is the head, 4
            // is the foot, and position 2 maps to data index 1.
            footerView != null && itemCount-1 == position -> ITEM_FOOT
            else -> dataItemViewType(if (headerView != null) position - 1 else position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // If the header or footer view is null for its type, that type falls through to
        // getChildView.
        val holder: VH = when (viewType) {
            ITEM_HEAD -> {
                headerView?.let { VH(it) }
            }
            ITEM_FOOT -> {
                footerView?.let { VH(it) }
            }
            else -> {
                null
            }
        } ?: run {
            val itemView = getChildView(parent, viewType)
            VH(itemView)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        //如果是头部或者底部不做数据初始化
        val itemViewType = getItemViewType(position)
        if (ITEM_HEAD == itemViewType) {
            return
        } else if (ITEM_FOOT == itemViewType) {
            return
        } else {
            val finalPosition = if (headerView != null) position - 1 else position
            bindingViewHolder(holder, itemViewType, finalPosition)
        }


    }

    override fun getItemCount(): Int {
        var count = if (headerView != null) 1 else 0
        count = if (footerView != null) count + 1 else count
        return getDataCount() + count
    }

    fun addHeader(view: View?) {
        // Setting null removes the header; no notify call is made here.
        headerView = view
    }

    fun addFooter(view: View?) {
        footerView = view
    }

    abstract fun getChildView(parent: ViewGroup, viewType: Int): View
    abstract fun getDataCount():Int
    abstract fun bindingViewHolder(holder: VH, itemViewType: Int, position: Int)
    /**
     * 如果多条目 重写此函数 返回不同的viewtype
     */
    open fun dataItemViewType(position:Int)=0
    fun setClickEventListener() {

    }
    class VH(item:View):RecyclerView.ViewHolder(item)
    interface OnClickEventListener {
        /**
         * 点击了View传递进来
         *
         * @param v 被点击的view
         */
        fun clickEvent(v: View?)
    }
    companion object {
        const val ITEM_DATA = 0
        const val ITEM_HEAD = 1
        const val ITEM_FOOT = 2

    }
}
