/*
 * Shows the search home screen: a history of past search words in a flexbox list that collapses to
 * two lines behind an expand/collapse footer, and a hot-word section below it. initData must run
 * first, because it creates the layout manager, the history adapter and the footer holder that the
 * other methods use. initNetWorkRequest asks the view model for history. Each history update
 * refills historyList and, when it is non-empty, measures the laid-out lines, stores the item
 * counts for two and four lines, and collapses the list. Footer clicks and deletion re-run reset
 * or clear the same shared counters.
 */
package com.velbeto.search.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.velbeto.common.bean.Search
import com.velbeto.common.helper.SearchDialogHelper
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.setAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.search.R
import com.velbeto.search.databinding.FragmentSearchHomeBinding
import com.velbeto.search.ui.adapter.HistoryWordAdapter
import com.velbeto.search.ui.adapter.SearchWordAdapter
import com.velbeto.search.vh.ItemWordExpandHolder
import com.velbeto.search.vh.OnItemWordExpandListener
import com.velbeto.search.vm.SearchViewModel

// 列表是2行 展开后是4行
class SearchHomeFragment(val hotList: List<Search>) : BaseFragment(R.layout.fragment_search_home) {

    /**
     * Fragments are re-created through a no-argument constructor, so this one delegates with
     * AppExt.NULL() as the hot list.
     */
    constructor() : this(AppExt.NULL())

    val dataBinding: FragmentSearchHomeBinding by binding()
    val model: SearchViewModel by viewModels()

    private val historyList = arrayListOf<Search>()
    private lateinit var manager: FlexboxLayoutManager
    private lateinit var historyAdapter: HistoryWordAdapter
    /**
     * Number of history items in the first two flex lines, passed with maxSum to
     * historyAdapter.refreshExpand.
     */
    private var sum = 0
    private var maxSum = 0 // 当前页面显示的最多item个数，这里直接写成4了
    /**
     * Total flex lines measured in initLines; the footer is shown only when this is above 2.
     */
    private var count = 0
    private lateinit var footerHolder: ItemWordExpandHolder

    override fun initData() {
        dataBinding.hotFlexLayout.removeAllViews()
        dataBinding.emptyView.show(0)
        dataBinding.viewHistory.show(false)
        dataBinding.recyclerList.show(false)

        dataBinding.recyclerList.addItemDecoration(SpacesItemDecoration(12, true, false))
        manager = FlexboxLayoutManager(getFragmentContext())
        // 按正常的顺序堆叠item
        manager.flexWrap = FlexWrap.WRAP
        // 主轴为水平方向，起点在左端
        manager.flexDirection = FlexDirection.ROW
        dataBinding.recyclerList.layoutManager = manager

        // The footer is inflated once and added to the adapter, and footerHolder keeps a handle to
        // its views so its arrow and visibility can be changed later.
        val footerView = createView(getFragmentContext(), R.layout.item_word_expand)
        footerHolder = ItemWordExpandHolder(footerView)

        historyAdapter = HistoryWordAdapter(historyList).apply {
            addFooter(footerView)
        }
        dataBinding.recyclerList.setAdapter(historyAdapter)
    }

    //删除所有搜索记录
    private fun showDialog() {
        // The callback passes a confirmation flag. Only on true is the history deleted through the
        // model, and the local list and counters are zeroed so the adapter and footer match the
        // empty state.
        SearchDialogHelper.showDeleteDialog(getFragmentContext()) {
            if (it) {
                model.deleteSearchWord()
                dataBinding.viewHistory.show(false)
                dataBinding.recyclerList.show(false)
                historyList.clear()
                sum = 0
                maxSum = 0
                historyAdapter.refreshExpand(false, sum, maxSum)
                showMore(false)
            }
        }
    }

    override fun initListener() {
        footerHolder.init(object : OnItemWordExpandListener {
            override fun clickItem(v: View, isExpanded: Boolean) {
                reset(isExpanded)
            }
        })
        dataBinding.ivDelete.setOnClickListener {
            showDialog()
        }
    }

    override fun initBindObserver() {
        // Each emission replaces historyList completely. With history present, filling the hot
        // words waits until initLines has measured the lines; otherwise the hot words are filled
        // at once and the footer is hidden.
        model.historyLiveData.observe(getOwner()) {
            historyList.clear()
            historyList.addAll(it)
            historyAdapter.notifyDataSetChanged()
            val hasHistory = hasData(historyList.getSize())
            dataBinding.viewHistory.show(hasHistory)
            dataBinding.recyclerList.show(hasHistory)
            if (hasHistory) {
                initLines(hotList)
            } else {
                fillData(false, hotList)
                showMore(false)
            }
        }
        model.netErrorLiveData.observe(getOwner()) {
            // Passes 2 to emptyView, a different state from the 1 that fillData uses when both
            // lists are empty.
            dataBinding.emptyView.show(2)
        }
    }

    override fun initNetWorkRequest() {
        model.getSearchWordList()
    }

    private fun fillData(hasHistory: Boolean, hotList: List<Search>) {
        val hotAdapter = SearchWordAdapter(false, hotList).apply {
            addSpace(12)
        }
        dataBinding.hotFlexLayout.setAdapter(hotAdapter)
        val hasHot = hasData(hotList.getSize())
        dataBinding.tvHotSearch.show(hasHot)
        // The empty view appears only when there are neither hot words nor history.
        if (!hasHot && !hasHistory) {
            dataBinding.emptyView.show(1)
        } else {
            dataBinding.emptyView.show(false)
        }
    }

    private fun initLines(hotList: List<Search>) {
        // Lifting the line limit to 100 lets every history line lay out. post defers the counting
        // until the RecyclerView has measured its rows, so flexLines is filled.
        manager.setMaxLine(100)
        dataBinding.recyclerList.post {
            //当前总行数
            count = manager.flexLines.size
            sum = 0
            maxSum = 0
            // Example: lines of 5, 4, 6, 3 and 2 items give sum 9, maxSum 18 and count 5.
            for (i in manager.flexLines.indices) {
                val line = manager.flexLines[i]
                if (i < 2) sum += line.itemCount
                if (i < 4) maxSum += line.itemCount
            }
            if (count <= 4) {
                maxSum = historyList.getSize()
            }
            val hasHistory = hasData(historyList.getSize())
            dataBinding.viewHistory.show(hasHistory)
            dataBinding.recyclerList.show(hasHistory)
            showMore(count > 2)
            // The list always starts collapsed after a measurement.
            reset(false)
            fillData(hasHistory, hotList)
        }
    }

    private fun showMore(isShow: Boolean) {
        footerHolder.show(isShow)
    }

    private fun reset(isExpanded: Boolean) {
        footerHolder.bind.ivMore.isSelected = isExpanded
        // Expanded allows up to 5 lines and collapsed allows 2. The ivMore selected state mirrors
        // this choice.
        manager.setMaxLine(if (isExpanded) 5 else 2)
        historyAdapter.refreshExpand(isExpanded, sum, maxSum)
        showMore(count > 2)// 只有两行的时候 不显示展开折叠的标识
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
