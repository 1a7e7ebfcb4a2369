/*
 * Wraps a list layout binding. init takes the layout manager, decoration, adapter and
 * refresh/load-more callbacks from an OnViewDataListListener and wires scroll events back to it.
 * Empty and note states are not separate views: a single lazily built FrameLayout is handed to the
 * adapter as its footer, so they appear after any rows. finishLoading, setMore and the enable
 * calls only drive the refresh layout. showEmpty and hideEmpty leave the adapter alone until init
 * has set it.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataListBinding
import com.velbeto.dongbaohui.mylibrary.view.EmptyView

/**
 * 通用列表（view_data_list）：刷新/加载更多、回到顶部按钮，以及显示在列表底部的空状态。
 * 空状态类型：1 为空 2 为异常 3 为无网络（同 EmptyView），4 为带点击的空白提示，5 为底部说明文字
 */
class ViewDataListHolder(val dataBinding: ViewDataListBinding) {

    private var adapter: BaseNewRecyclerAdapter? = null
    private var emptyListener: (() -> Unit)? = null
    private val context = dataBinding.root.context

    /**
     * Reused container that showEmpty clears and refills on each call, so it never holds more than
     * one child.
     */
    private val footer by lazy {
        FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    private val emptyView by lazy {
        // setOnClickListener makes the view clickable, and showEmpty then resets that for each
        // type.
        EmptyView(context).apply { setOnClickListener { emptyListener?.invoke() } }
    }
    private val footText by lazy {
        AppCompatTextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(0, SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(16f))
        }
    }

    fun init(listener: OnViewDataListListener) {
        val recycler = dataBinding.recyclerList
        recycler.layoutManager = listener.layoutManager()
        // A null decoration means no spacing is added.
        listener.spaceDecoration()?.let { recycler.addItemDecoration(it) }
        adapter = listener.adapter()
        recycler.adapter = adapter
        dataBinding.refreshLayout.setOnRefreshListener { listener.refresh() }
        dataBinding.refreshLayout.setOnLoadMoreListener { listener.loadMore() }
        // The back-to-top button shows once the list has scrolled more than one screen.
        dataBinding.aivTop.show(false)
        dataBinding.aivTop.setOnClickListener { recycler.scrollToPosition(0) }
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, in a list 1000 px tall, scrolling 1200 px down shows the button and
                // scrolling back to 800 px hides it.
                dataBinding.aivTop.show(recyclerView.computeVerticalScrollOffset() > recyclerView.height)
                listener.scroll(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener.scrollState(recyclerView, newState)
            }
        })
    }

    fun enableRefresh(enable: Boolean) {
        dataBinding.refreshLayout.setEnableRefresh(enable)
    }

    fun enableLoadMore(enable: Boolean) {
        dataBinding.refreshLayout.setEnableLoadMore(enable)
    }

    fun removeAnim() {
        dataBinding.recyclerList.removeAnim()
    }

    fun autoRefresh() {
        dataBinding.refreshLayout.autoRefresh()
    }

    /**
     * 结束刷新与加载；hasMore 为 false 时不再加载更多
     */
    fun finishLoading(hasMore: Boolean) {
        dataBinding.refreshLayout.finishRefresh()
        // With hasMore false the layout shows its no-more-data end and ignores further load-more
        // until setMore resets it.
        if (hasMore) {
            dataBinding.refreshLayout.finishLoadMore()
        } else {
            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 重新允许加载更多
     */
    fun setMore() {
        dataBinding.refreshLayout.resetNoMoreData()
    }

    /**
     * 空白提示的点击（类型 4）
     */
    fun setListener(listener: () -> Unit) {
        emptyListener = listener
    }

    fun showEmpty(type: Int, text: CharSequence? = null) {
        footer.removeAllViews()
        if (type == 5) {
            footText.text = text
            footer.addView(footText)
        } else {
            // Type 4 looks like the empty state and reacts to a tap.
            emptyView.show(if (type == 4) 1 else type)
            text?.let { emptyView.setMess(it) }
            // Needed because the lazy click listener left the view clickable; only type 4 forwards
            // taps to emptyListener.
            emptyView.isClickable = type == 4
            footer.addView(emptyView)
        }
        adapter?.let {
            // notifyDataSetChanged rebinds the whole list so the new footer content shows.
            it.addFooter(footer)
            it.notifyDataSetChanged()
        }
    }

    fun hideEmpty() {
        adapter?.let {
            // Passing null removes the footer; the lazily built views are kept for the next
            // showEmpty.
            it.addFooter(null)
            it.notifyDataSetChanged()
        }
    }
}
