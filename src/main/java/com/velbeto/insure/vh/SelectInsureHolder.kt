/*
 * Runs a searchable, pull-to-refresh product picker on the dialog layout and passes search,
 * refresh, load-more, cancel and commit events to the listener. Pages come back through
 * refreshData or loadMoreData, followed by finishLoading. The chosen products are stored in
 * InsureDataHelper and InsureCache, not in the displayed list. For that reason the commit label
 * counts through the helper and commit sends the cached set. init must run before the data methods
 * because it creates the adapter they notify.
 */
package com.velbeto.insure.vh

import android.view.View
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.insure.R
import com.velbeto.insure.databinding.DialogSelectInsureShortBinding
import com.velbeto.insure.ui.adapter.InsureProductAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class SelectInsureHolder(rootView: View) : BaseHolder<DialogSelectInsureShortBinding>(rootView) {

    /**
     * The adapter holds this list by reference, so the data methods change it in place and then
     * notify the adapter.
     */
    private val list = ArrayList<ProductData>()
    private lateinit var adapter: InsureProductAdapter

    override fun createBind(view: View): DialogSelectInsureShortBinding {
        return DialogSelectInsureShortBinding.bind(view)
    }

    fun init(listener: OnSelectShortEventListener): SelectInsureHolder {
        bind.etSearch.setEditHint(getString(R.string.string_insure_tip8))
        bind.etSearch.setOnEditTextChangeListener(object : OnEditTextChangeListener {
            override fun search(text: String?) {
                listener.search(text)
            }

            override fun changeText(text: String?) {
                listener.changeText(text)
            }
        })
        bind.etSearch.setRightText(getString(R.string.base_search)) {
            listener.search(it)
        }
        adapter = InsureProductAdapter(list, true, 3)
        adapter.setSelectChangeListener(object : OnSelectChangeListener {
            override fun change() {
                // The label is rebuilt on each selection change; with 2 selected it reads commit2
                // + "2" + commit3, and the button counts as selected only while the count is above
                // zero.
                val count = InsureDataHelper.selectCount()
                bind.tvCommit.isSelected = count > 0
                bind.tvCommit.text =
                    getString(R.string.string_insure_commit2) + count + getString(R.string.string_insure_commit3)
            }
        })
        bind.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        bind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        bind.projectList.removeAnim()
        bind.projectList.adapter = adapter
        bind.tvCancel.setOnClickListener { listener.cancel() }
        bind.tvCommit.setOnClickListener {
            // Taps with nothing selected are ignored; the listener gets a list copied from the
            // cached selection set at the moment of the tap.
            if (InsureDataHelper.selectCount() < 1) return@setOnClickListener
            listener.commit(InsureCache.build().getProductSelectSet().toList())
        }
        bind.refreshLayout.setOnRefreshListener { listener.refresh() }
        bind.refreshLayout.setOnLoadMoreListener { listener.loadMore() }
        // Starts the first load right away, which fires the refresh listener set above.
        bind.refreshLayout.autoRefresh()
        return this
    }

    fun refreshData(array: List<ProductData>?) {
        list.clear()
        // A null page still clears the list, leaving it empty instead of keeping old items.
        array?.let { list.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    fun loadMoreData(array: List<ProductData>?) {
        array?.let { list.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    fun finishLoading(notMore: Boolean) {
        bind.refreshLayout.finishRefresh()
        // Refresh is always finished; notMore true puts the footer into its no-more-data state so
        // further load-more stops.
        if (!notMore)
            bind.refreshLayout.finishLoadMore()
        else
            bind.refreshLayout.finishLoadMoreWithNoMoreData()
    }

}
